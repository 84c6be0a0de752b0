/*
 * Carries one integer id that Gson reads from the "id" key.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class ProcressActivity(
    @SerializedName("id")
    val id: Int
)
