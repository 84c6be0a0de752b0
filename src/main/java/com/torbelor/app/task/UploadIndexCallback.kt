package com.torbelor.app.task

import com.torbelor.app.bean.Upload

// Appends the uploaded image url to the collected urls, then moves on to the next image.
class UploadIndexCallback(private val outer: TaskActType8, private val i: Int) : (Upload?) -> Unit {
    fun onUploaded(upload: Upload?) {
        if (upload != null) {
            // Index 0 starts a fresh list, and later images are appended with "|", for example
            // "a.png|b.png".
            if (i == 0) {
                outer.uploadUrls = upload.url
            } else {
                outer.uploadUrls = outer.uploadUrls + "|" + upload.url
            }
        }
        // Moves on even when the upload failed, so a null result does not stall the remaining
        // images.
        outer.uploadNext(i)
    }

    override fun invoke(upload: Upload?) {
        onUploaded(upload)
    }
}
