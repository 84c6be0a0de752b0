/*
 * Adds a readiness check to CodeProvider and holds the SUCCESS and FAILURE codes CodeHelper
 * returns.
 */
package app.codes

interface Status : CodeProvider {

    companion object CODES {
        const val SUCCESS = -99

        const val FAILURE = -100
    }

    override fun code(): Int

    fun isReady(): Boolean
}
