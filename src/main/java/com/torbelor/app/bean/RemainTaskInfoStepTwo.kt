/*
 * Holds the data for a second task step: texts, status flags, counters, reward list and points;
 * only step_two_button and img_example may be null.
 */
package com.torbelor.app.bean

/**
 * today_remain_flag and remain_data are var, so they can be changed after construction.
 */
data class RemainTaskInfoStepTwo(
    val step_two_title: String,
    val step_two_desc: String,
    val step_two_button: String?,
    val task_flag_status: Int,//判断用户是否安装并打开任务
    val remain_flag: Int, //1: 开启倒计时; 0:关闭倒计时
    var today_remain_flag: Int,//1: 开启当天获取奖励机会 0关闭当天机会
    val remain_time: Int,
    var  remain_data: List<RemainReward>,
    val user_remain: Int,
    val img_example: List<ExamlpeImg>? = null,
    val step_two_num:Int,
    val task_two_start_num: Int,//用户在完成两次任务时开始时的已完成的次数
    val show_status: Int,//是否展示引导下载, 0 不展示， 1 展示
    val tom_start_date: Long,//用户第二天完成次数的起始时间
    val step_two_reward: Int,//完成本轮任务步骤给予积分
    val gif: String
)
