/*
 * Holds one record read by Gson, with each property bound to its JSON key through SerializedName.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * The touxiang key fills avatar as a list of strings, while money and task_type stay unparsed
 * strings.
 */
data class HomeScroll(
    @SerializedName("data")
    val data: String,
    @SerializedName("touxiang")
    val avatar: List<String>,
    @SerializedName("type")
    val type: Int,
    @SerializedName("money")
    val money: String,
    @SerializedName("task_type")
    val task_type:  String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("create_time")
    val create_time: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("img_url")
    val img_url: String
)
