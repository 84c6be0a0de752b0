/*
 * Holds one task record that Gson parses from JSON, where each @SerializedName key maps a wire
 * field onto a Kotlin property. The class has no methods of its own, and only appUrl and isGet can
 * be reassigned after parsing.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * No constructor parameter has a default, so Gson creates instances without calling the
 * constructor. A key missing from the JSON therefore leaves its property null or zero, even where
 * the declared type is non-null. Properties typed Any or List<Any> hold Gson's generic values,
 * such as maps, strings or doubles. Because this is a data class, equals and hashCode include the
 * mutable appUrl and isGet.
 */
data class NewTaskInfo(
    @SerializedName("app_name") val appName: String,
    @SerializedName("limit_time") val limitTime: Long,
    @SerializedName("app_url") var appUrl: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("cp_content") val cpContent: String,
    @SerializedName("cp_flag") val cpFlag: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("customerService") val customerService: String,
    @SerializedName("fa_num") val faNum: Int,
    @SerializedName("first_download_flag") val firstDownloadFlag: Int,
    @SerializedName("full_time") val fullTime: Int,
    @SerializedName("icon") val icon: String,
    @SerializedName("img_example") val imgExample: List<String>,
    @SerializedName("img_example_url") val imgExampleUrl: List<Any>,
    @SerializedName("img_num") val imgNum: Int,
    @SerializedName("is_get") var isGet: Int,
    @SerializedName("js_task_count") val jsTaskCount: Int,
    @SerializedName("jumpFlag") val jumpFlag: Int,
    @SerializedName("keyword") val keyword: Any,
    @SerializedName("name") val name: String,
    @SerializedName("no") val no: String,
    @SerializedName("now_time") val nowTime: Int,
    @SerializedName("ok_time") val okTime: Int,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("reward") val reward: Int,
    @SerializedName("search_word") val searchWord: String,
    @SerializedName("start_time") val startTime: Int,
    @SerializedName("step") val step: List<Step>,
    @SerializedName("step_one_button") val stepOneButton: Any,
    @SerializedName("step_one_desc") val stepOneDesc: String,
    @SerializedName("step_one_title") val stepOneTitle: String,
    @SerializedName("type") val type: Int,
    @SerializedName("watas") val watas: String
)
