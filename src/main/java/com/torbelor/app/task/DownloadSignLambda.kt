package com.torbelor.app.task

import app.device.AesUtils

// Adds the signed "key" parameter for the download step.
class DownloadSignLambda(private val outer: TaskActType8) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        val userRemain = outer.userRemain
        // The field order and the "download" literal are part of the signed text, so changing
        // either changes the key.
        val signStr = AesUtils.encrypt(outer.taskNo + "&" + userRemain + "&" + "download" + "&ez-money")
        p["key"] = signStr
    }
}
