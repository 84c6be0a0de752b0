/*
 * Builds one upload call: UploadUtil turns the url, the "img" name and the task number into parts,
 * and the returned Observable comes from the given CommonApi's upload.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.bean.Upload
import com.torbelor.app.kit.UploadUtil
import io.reactivex.Observable

class RemainUploadImageRequest(private val url: String, private val outer: TaskActType8) : (CommonApi) -> Observable<BaseResponse<Upload>> {
    override fun invoke(api: CommonApi): Observable<BaseResponse<Upload>> {
        val parts = UploadUtil.imgBodysignle(url, "img", outer.taskNo)
        return api.upload(parts)
    }
}
