/*
 * Gson-mapped result holding a title, a message, button title and status, an okNum count, and a
 * list of DrawItemBean entries.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class DrawActBean(
    @SerializedName("button_status")
    val buttonStatus: Int,
    @SerializedName("button_title")
    val buttonTitle: String,
    @SerializedName("data")
    val data: List<DrawItemBean>,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("ok_num")
    val okNum: Int,
    @SerializedName("title")
    val title: String
)
