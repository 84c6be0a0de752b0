package app.codes

/**
 * Anything that can be told by a numeric code.
 */
interface CodeProvider {
    fun code(): Int
}
