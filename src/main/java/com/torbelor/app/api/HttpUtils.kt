/*
 * Builds request bodies for CommonApi: either a JSON object from caller-filled parameters plus
 * fixed app fields, or a one-part image multipart list.
 */
package com.torbelor.app.api

import com.torbelor.app.base.EEApp
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 请求体工具
 */
object HttpUtils {
    fun getRequestBody(call: (HashMap<String, Any>) -> Unit): RequestBody {
        //创建一个Map
        val params = HashMap<String, Any>()
        // This runs before the common fields are set, so a caller key such as "version" is
        // overwritten by EEApp's value.
        call(params)
        //添加公共参数
        params["channel"] = EEApp.platformName
        params["version"] = EEApp.getVersionName()
        params["versionCode"] = EEApp.getVersionCode()
        params["randomUUID"] = EEApp.getOrCreateUuid()
        //创建一个json对象
        val json = JSONObject()
        for ((key, value) in params) {
            // JSONObject.put rejects a non-finite number such as Double.NaN; that entry is logged
            // and skipped, and the rest are still sent.
            try {
                json.put(key, value)
            }catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        //创建RequestBody
        var body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString())
        return body

    }

    /**
     * 将图片转化为RequestBody
     */
    fun toRequestBodyOfImage(image: String?): MutableList<MultipartBody.Part> {
        val list = mutableListOf<MultipartBody.Part>()
        val file = File(image)
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpg"), file)
        // Creates a single part under the form field "image", named after the file's own name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, requestFile)
        list.add(body)
        return list
    }
}
