package com.torbelor.app.task

import app.device.AesUtils

// Adds the signed "key" parameter for the remain step.
class RemainSignLambda(private val outer: TaskActType8) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        val userRemain = outer.userRemain
        // Same layout as the download key, but with "remain" as the third field.
        val signStr = AesUtils.encrypt(outer.taskNo + "&" + userRemain + "&" + "remain" + "&ez-money")
        p["key"] = signStr
    }
}
