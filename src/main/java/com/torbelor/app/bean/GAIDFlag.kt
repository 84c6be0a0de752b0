/*
 * Holds one Int, which Gson reads from the JSON key refresh_flag.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class GAIDFlag(
    @SerializedName(value = "refresh_flag")
    val refreshFlag: Int
)
