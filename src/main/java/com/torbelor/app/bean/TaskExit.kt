/*
 * Pairs a numeric id with a title, read from the JSON keys id and title.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class TaskExit(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
