/*
 * Bundles a task's labels, reward, timing values and three step payloads into one immutable value,
 * with equality, hashing and copy generated from every listed property.
 */
package com.torbelor.app.bean

data class RemainTaskInfo(
    val name: String,
    val type: Int,
    val watas: String,
    val no: String,
    val reward: Int,
    val currency: String?,
    val fa_num: Int,
    val js_task_count: Int,
    val ok_time: Int,
    val now_time: Long,
    val keyword: String?,
    val icon: String,
    val full_time: Int,
    val img_num: Int,
    val comment: String?,
    val start_time: Long,
    val is_get: Int,
    val key_word: List<String>,
    val download_auto: Int,
    val first_download_flag: Int,
    val customerService: String,
    val step_1_data: RemainTaskInfoStepOne,
    val step_2_data: RemainTaskInfoStepTwo,
    val step_3_data: RemainTaskInfoStepThree,
    val app_name: String
)
