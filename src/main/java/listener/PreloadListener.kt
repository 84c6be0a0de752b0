package listener

/** Told when the list nears its top, to fetch what comes before. */
fun interface PreloadListener {
    fun onPreload()
}
