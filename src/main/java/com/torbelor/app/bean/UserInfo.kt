package com.torbelor.app.bean

/**
 * The user as /api/index returns it, kept in EEApp.userInfo. Property names are the JSON keys
 * (prxoy_num, youtobe_url and smail_pay_flag are spelled as the server sends them). share_txt,
 * phone, msg_is_read and pending_balance are var, because screens update the cached user in place.
 */
data class UserInfo(
    val uid: Int,
    val uuid: String,
    val nickname: String,
    val touxiang: String,
    val email: String?,
    var phone: String?,
    val area: Int,
    val area_code: String,
    val reg_flag: Int,
    val balance: Int,//金币
    val money: Double,//金币折算的金额
    val money_fuhao_res: String,//带货币符号的金额
    val money_jiancheng: String,//货币简称
    var pending_balance: Int,//待领取金币
    val pending_money: Double,
    val pending_reward_total: Int,
    val task_ad_reward: Int,
    val ad_reward_rate: Double,
    val welfare_complete_sum: Int,
    val prxoy_num: Int,//邀请码
    val share_jf: Int,
    val proxy_rate: String,
    val share_url: String,
    var share_txt: String,
    val is_bind_proxy: Int,
    val bind_google_reward: Int,
    var msg_is_read: Int,
    val check_version_flag: Int,
    val ad_flag: Int,
    val pangle_flag: Int,
    val fly_flag: Int,
    val fly_url: String,
    val ym_task_flag: Int,
    val tapjoy_flag: Int,
    val okspin_sdk_flag: Int,
    val fenreria_flag: Int,
    val sdk_total: Int,
    val risk_flag: Int,
    val h5_adimg_url: String?,
    val task_empty_msg: String,
    val smail_pay_flag: Int,
    val auto_reward_num: Int,
    val is_video_flag: Int,
    val video_url: String?,
    val video_reward: Int,
    val video_reward_pertukaran: String,
    val video_down_time: Int,
    val new_userreward_down_time: Int,
    val youtobe_url: String,
    val reward: String?,//未完成任务的奖励
    val task_no: String,
    val task_type: Int,
    val remain_task_flag: Int,
    val ranking_data: RankingData,
    val recommend_count: Int,
    val recommend_interval: Int,
    val pay_bank_verification: BankVer?,
    val pay_wallet_verification: BankVer?
)
