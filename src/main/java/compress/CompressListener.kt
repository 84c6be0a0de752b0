package compress

import java.io.File

/** Told of each picked image as [ImageCompressor] works on it; source is the image's Uri text. */
interface CompressListener {
    fun onStart()
    fun onSuccess(source: String, compressFile: File)
    fun onError(source: String, e: Throwable)
}
