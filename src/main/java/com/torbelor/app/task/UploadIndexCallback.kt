package com.torbelor.app.task

import com.torbelor.app.bean.Upload

// Appends the uploaded image url to the collected urls, then moves on to the next image.
class UploadIndexCallback(private val outer: TaskActType8, private val i: Int) : (Upload?) -> Unit {
    fun onUploaded(upload: Upload?) {
        if (upload != null) {
            // Index 0 starts a fresh list, and later images are appended with "|", for example
            // "a.png|b.png".
            if (i == 0) {
                outer.setUploadUrls(upload.url)
            } else {
                outer.setUploadUrls(outer.getUploadUrls() + "|" + upload.url)
            }
        }
        // Moves on even when the upload failed, so a null result does not stall the remaining
        // images.
        outer.sendPollNext(i)
    }

    override fun invoke(upload: Upload?) {
        onUploaded(upload)
    }
}
