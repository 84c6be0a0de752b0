package com.torbelor.app.kit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Multipart parts for CommonApi.upload (/api/upload): each image goes under the form field the
 * caller names ("img", "touxiang", "feedback"), with the file's own name as the filename.
 */
object UploadUtil {

    private fun imagePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        // The file is read only when OkHttp writes the body.
        val body = RequestBody.create(MediaType.parse("image/jpg"), file)
        return MultipartBody.Part.createFormData(name, file.name, body)
    }

    /**
     * One part for each path, all under the field name.
     */
    fun imgBody(paths: List<String>, name: String): List<MultipartBody.Part> {
        return paths.map { imagePart(name, it) }
    }

    /**
     * One image under the field name, and the task number under "no" (empty when there is none).
     */
    fun imgBodysignle(path: String, name: String, no: String): List<MultipartBody.Part> {
        return listOf(imagePart(name, path), MultipartBody.Part.createFormData("no", no))
    }
}
