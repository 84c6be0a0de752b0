package listener

/** Preload for the top of a list: the listener is told when it nears the top. */
interface PreloadModule {
    fun setPreloadListener(listener: PreloadListener?)
}
