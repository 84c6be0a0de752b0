/*
 * Maps a Status to SUCCESS when it reports ready, otherwise FAILURE.
 */
package app.codes

object CodeHelper {

    @JvmStatic
    fun codeFor(status: Status): Int {
        return if (status.isReady()) Status.CODES.SUCCESS else Status.CODES.FAILURE
    }
}
