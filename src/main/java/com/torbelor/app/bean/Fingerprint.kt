/*
 * Holds one string, which Gson fills from the JSON key fingerprint.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class Fingerprint(
    @SerializedName(value = "fingerprint")
    val fingerprint: String
)
