/*
 * Declares the app's server endpoints as Retrofit methods, each mapped to one POST path and
 * returning an RxJava Observable of BaseResponse, whose data field carries the typed payload.
 * Apart from the two multipart upload methods, every method takes a single RequestBody as the
 * whole request body, such as the JSON one HttpUtils.getRequestBody builds with the shared
 * channel, version and device fields appended. Retrofit issues the request only when the returned
 * Observable is subscribed, so callers choose the threads and the error handling. Methods typed
 * BaseResponse<Any> leave data without a specific bean, so callers of those rely on code and msg.
 */
package com.torbelor.app.api

import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.CoinRecord
import com.torbelor.app.bean.DrawActBean
import com.torbelor.app.bean.Fingerprint
import com.torbelor.app.bean.FirstDay
import com.torbelor.app.bean.GAIDFlag
import com.torbelor.app.bean.GG
import com.torbelor.app.bean.GameAds
import com.torbelor.app.bean.GameReward
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.bean.HelpInfo
import com.torbelor.app.bean.HomeScroll
import com.torbelor.app.bean.InviteDetailsA
import com.torbelor.app.bean.InviteInfo
import com.torbelor.app.bean.InviteInfoA
import com.torbelor.app.bean.InviteRankA
import com.torbelor.app.bean.InviteRuleA
import com.torbelor.app.bean.InviteRuleAB
import com.torbelor.app.bean.Location
import com.torbelor.app.bean.Message
import com.torbelor.app.bean.MessageInfo
import com.torbelor.app.bean.MessageInfoNew
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.NewTaskInfo
import com.torbelor.app.bean.NewUserTaskRewardObject
import com.torbelor.app.bean.NextOffer
import com.torbelor.app.bean.OBank
import com.torbelor.app.bean.OnKey
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.Privacy
import com.torbelor.app.bean.ProcessingTask
import com.torbelor.app.bean.ProcressActivity
import com.torbelor.app.bean.ProxyFlag
import com.torbelor.app.bean.ProxyList
import com.torbelor.app.bean.ProxyTotalList
import com.torbelor.app.bean.RankingHistory
import com.torbelor.app.bean.RankingInfo
import com.torbelor.app.bean.RankingInviteList
import com.torbelor.app.bean.RankingType
import com.torbelor.app.bean.RemainSuccess
import com.torbelor.app.bean.RemainTaskInfo
import com.torbelor.app.bean.RobotVerify
import com.torbelor.app.bean.SDKList
import com.torbelor.app.bean.SignInData
import com.torbelor.app.bean.SignInInfo
import com.torbelor.app.bean.SmallCashWithdraw
import com.torbelor.app.bean.SmallCashoutHome
import com.torbelor.app.bean.TXRequest
import com.torbelor.app.bean.TaskExit
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.bean.TaskTypeName
import com.torbelor.app.bean.Taske
import com.torbelor.app.bean.Updateab
import com.torbelor.app.bean.Upload
import com.torbelor.app.bean.UserBank
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.bean.VerTask
import com.torbelor.app.bean.WelcomeText
import com.torbelor.app.bean.WithdrawCheck
import com.torbelor.app.bean.WithdrawHistory
import com.torbelor.app.bean.WithdrawInfo
import com.torbelor.app.bean.YaoQing
import com.torbelor.app.bean.inviteReward

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths starting with "/" resolve from the host root, while the few without it, such as
 * "api/get_activityicon_conf" and "api/usdt_tixian", resolve relative to the base URL's path.
 * Because ServerConstants.BaseURL has no path, both forms reach the same URL today, but adding a
 * path segment to the base URL would send the two forms to different places. The heartbeat paths
 * sit at the root, outside /api. For the upload methods, HttpUtils.toRequestBodyOfImage produces a
 * one-part list under the form field "image"; upload decodes data as one Upload, while uploads
 * expects a List<Upload>.
 */
interface CommonApi {

    /**
     * 上传
     */
    @Multipart
    @POST("/api/upload")
    fun upload(@Part partList: List<MultipartBody.Part>): Observable<BaseResponse<Upload>>

    /**
     * 支付方式列表
     */
    @POST("/api/pay_index")
    fun pay_index(@Body requestBody: RequestBody): Observable<BaseResponse<List<PayIndex>>>

    /**
     * 设置建议与反馈
     */
    @POST("/api/feedback_add")
    fun feedback(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 猜你喜欢
     */
    @POST("/api/user_recom_task")
    fun getRecommendTask(@Body requestBody: RequestBody): Observable<BaseResponse<TaskInfo>>

    /**
     * 获取活动proctress相关接口
     */
    @POST("api/get_activityicon_conf")
    fun getActs(@Body requestBody: RequestBody): Observable<BaseResponse<List<ProcressActivity>>>

    /**
     * 小额提现信息
     */
    @POST("/api/smail_pay_index")
    fun smallAmountInfo(@Body requestBody: RequestBody): Observable<BaseResponse<DrawActBean>>

    /**
     * 小额提现进度
     */
    @POST("/api/get_userwithawal")
    fun smallAmountProgress(@Body requestBody: RequestBody): Observable<BaseResponse<SmallCashoutHome>>

    /**
     * 邮箱编辑
     */
    @POST("/api/email_edit")
    fun email_edit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 分享成功
     */
    @POST("api/share/share_success")
    fun getShareSuccess(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 帮助中话查看接口
     */
    @POST("/api/read_article")
    fun readArticle(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 绑定推荐人
     */
    @POST("/api/proxy_bind")
    fun bindProxyCode(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 邀请奖励弹窗信息
     */
    @POST("/api/get_proxy_pop")
    fun getProxyRewardInfo(@Body requestBody: RequestBody): Observable<BaseResponse<inviteReward>>

    /**
     * 订单步骤反馈
     */
    @POST("/api/task_step")
    fun offerStep(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * GAID计数
     */
    @POST("/api/task_gaid_incr")
    fun gaidIncrease(@Body requestBody: RequestBody): Observable<BaseResponse<GAIDFlag>>

    /**
     * 检查用户游戏广告
     */
    @POST("/api/check_user_game_ad")
    fun gameAds(@Body requestBody: RequestBody): Observable<BaseResponse<GameAds>>

    /**
     * 游戏任务领取奖励
     */
    @POST("/api/task_play")
    fun gameReward(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * H5游戏领取奖励
     */
    @POST("/api/game_reward")
    fun gameRewardH5(@Body requestBody: RequestBody): Observable<BaseResponse<GameReward>>

    /**
     * Proxy activity scroll bar data
     */
    @POST("/api/get_proxy_scroll")
    fun getProxyScroll(@Body requestBody: RequestBody): Observable<BaseResponse<List<String>>>


    /**
     * 行为上报
     */
    @POST("/api/behavior")
    fun behavior(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 广告上报
     */
    @POST("/api/ad")
    fun ad(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    /**
     * 用户视频广告检查
     */
    @POST("/api/user_video_check")
    fun watchVideo(@Body requestBody: RequestBody): Observable<BaseResponse<SmallCashWithdraw>>

    /**
     * YM点击上报
     */
    @POST("/api/add_ym_click")
    fun youMI(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * get the task type conf
     */
    @POST("api/get_task_type_config")
    fun getTaskTypeAndName(@Body requestBody: RequestBody): Observable<BaseResponse<List<TaskTypeName>>>

    /**
     * check the remain flag
     */
    @POST("/api/check_remain_flag")
    fun checkCPI(@Body requestBody : RequestBody): Observable<BaseResponse<RemainSuccess>>

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("/api/uploads")
    fun uploads(@Part partList: List<MultipartBody.Part>): Observable<BaseResponse<List<Upload>>>

    /**
     * 客户端发回的错误
     */
    @POST("/api/client_msg")
    fun getException(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 上报推送token
     */
    @POST("/api/id_token")
    fun initFcm(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * check the firstDay user
     */
    @POST("api/get_first_day")
    fun isFirstDay(@Body requestBody: RequestBody): Observable<BaseResponse<FirstDay>>

    /**
     * 进行中的任务
     */
    @POST("api/ing_task_index")
    fun getProcessTaskNew(@Body requestBody: RequestBody): Observable<BaseResponse<List<ProcessingTask>>>

    /**
     * api升级-获取APP版本
     */
    @POST("/api/version")
    fun version(@Body requestBody: RequestBody): Observable<BaseResponse<Updateab>>

    /**
     * 跳过引导
     */
    @POST("/api/skip_flag")
    fun guideSkip(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * api升级-app获取欢迎语
     */
    @POST("/api/get_country")
    fun getWelcomeText(@Body requestBody: RequestBody): Observable<BaseResponse<WelcomeText>>

    /**
     * api升级-app获取SDK
     */
    @POST("/api/sdk_conf")
    fun sdkList(@Body requestBody: RequestBody): Observable<BaseResponse<List<SDKList>>>

    /**
     * 新用户任务
     */
    @POST("/api/new_task_user")
    fun noMoreNewUserTask(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * api升级-login
     */
    @POST("/api/login")
    fun login(@Body requestBody: RequestBody): Observable<BaseResponse<OnKey>>

    /**
     * api升级-touristLogin
     */
    @POST("/api/tourist_login")
    fun touristLogin(@Body requestBody: RequestBody): Observable<BaseResponse<OnKey>>

    /**
     * 提现广告标记
     */
    @POST("/api/check_tixian_ad")
    fun setAdsFlag(@Body requestBody: RequestBody) : Observable<BaseResponse<Any>>

    /**
     * check user cannot withdraw reason
     */
    @POST("/api/tx_check")
    fun txCheck(@Body requestBody: RequestBody): Observable<BaseResponse<WithdrawCheck>>

    /**
     * Posts to /api/task_error_url and expects a NextOffer bean in data, unlike task_end or
     * offerStep, which come back as BaseResponse<Any>. Renaming or retyping NextOffer's fields
     * changes what the JSON converter reads from this reply.
     */
    @POST("/api/task_error_url")
    fun jumpFail(@Body requestBody: RequestBody): Observable<BaseResponse<NextOffer>>

    /**
     * API获取用户任务
     */
    @POST("/api/get_user_task_new")
    fun getProcessTask(@Body requestBody: RequestBody): Observable<BaseResponse<MyTask>>

    /**
     * 新用户奖励
     */
    @POST("/api/new_user_reward")
    fun getNewUserReward(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 退出任务-原因上报
     */
    @POST("/api/task_exit_report")
    fun submitTaskFeedback(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 退出任务-原因列表
     */
    @POST("/api/task_exit_data")
    fun taskExitList(@Body requestBody: RequestBody): Observable<BaseResponse<List<TaskExit>>>

    /**
     * api升级-参与的所有任务
     */
    @POST("/api/my_task_index")
    fun my_task_index(@Body requestBody: RequestBody): Observable<BaseResponse<List<MyTask>>>

    /**
     * 任务列表
     */
    @POST("/api/task_index_v1")
    fun task_index(@Body requestBody: RequestBody): Observable<BaseResponse<List<Taske>>>

    /**
     * 消息列表
     */
    @POST("/api/msg")
    fun messageList(@Body requestBody: RequestBody): Observable<BaseResponse<List<MessageInfo>>>

    /**
     * 检查API用户的现有金额
     */
    @POST("/api/user_pending_balance")
    fun getPendingCoin(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 文章
     */
    @POST("/api/article")
    fun article(@Body requestBody: RequestBody): Observable<BaseResponse<HelpInfo>>

    /**
     * 签到数据
     */
    @POST("/api/dayli_index")
    fun getSingInData(@Body requestBody: RequestBody): Observable<BaseResponse<SignInData>>

    /**
     * 任务详情
     */
    @POST("/api/task_info_v1")
    fun task_info(@Body requestBody: RequestBody): Observable<BaseResponse<TaskInfo>>

    /**
     * 开始APP
     */
    @POST("/api/task_start")
    fun task_start(@Body requestBody: RequestBody): Observable<BaseResponse<TaskStart>>

    /**
     * 人机验证
     */
    @POST("/api/siteverify")
    fun robotVerify(@Body requestBody: RequestBody): Observable<BaseResponse<RobotVerify>>

    /**
     * 验证APP任务状态
     */
    @POST("/api/task_submit_verify")
    fun task_submit_verify(@Body requestBody: RequestBody): Observable<BaseResponse<VerTask>>

    /**
     * 获取通知列表接口
     */
    @POST("/api/gg")
    fun gg(@Body requestBody: RequestBody): Observable<BaseResponse<GG>>

    /**
     * 删除游戏订单
     */
    @POST("/api/add_user_task_packagegame")
    fun removeTask(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 提交APP
     */
    @POST("/api/task_submit")
    fun task_submit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 结束APP
     */
    @POST("/api/task_end")
    fun task_end(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * API地点
     */
    @POST("/api/initialize_data")
    fun getLocation(@Body requestBody: RequestBody): Observable<BaseResponse<Location>>

    /**
     * IP指纹
     */
    @POST("api/get_proxy_fingerprint")
    fun getFingerPrint(@Body requestBody: RequestBody): Observable<BaseResponse<Fingerprint>>

    /**
     * 获取文章
     */
    @POST("/api/get_article")
    fun getArticle(@Body requestBody: RequestBody): Observable<BaseResponse<HelpBean>>

    /**
     * check ifsc
     */
    @POST("/api/check_ifsc")
    fun checkISFC(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 公告与消息
     */
    @POST("/api/get_gg_msg")
    fun getNewsAndMsg(@Body requestBody: RequestBody): Observable<BaseResponse<List<MessageInfoNew>>>

    /**
     * 多回调任务信息
     */
    @POST("api/new_task_info")
    fun multipleCallbacksTaskInfo(@Body requestBody: RequestBody): Observable<BaseResponse<NewTaskInfo>>

    /**
     * 邀请A-奖励规则
     */
    @POST("/api/proxy_reward_conf")
    fun inviteVersionRuleA(@Body requestBody: RequestBody): Observable<BaseResponse<List<InviteRuleA>>>

    /**
     * 邀请A-信息
     */
    @POST("/api/proxy_reward_index")
    fun inviteVersionA(@Body requestBody: RequestBody): Observable<BaseResponse<InviteInfoA>>

    /**
     * 邀请A-详情
     */
    @POST("/api/proxy_detail")
    fun inviteVersionDetailsA(@Body requestBody: RequestBody): Observable<BaseResponse<InviteDetailsA>>

    /**
     * 邀请A-排行
     */
    @POST("/api/proxy_ranking")
    fun inviteVersionRankA(@Body requestBody: RequestBody): Observable<BaseResponse<List<InviteRankA>>>

    /**
     * 邀请AB-额外奖励
     */
    @POST("/api/get_additional_reward")
    fun inviteVersionRuleAB(@Body requestBody: RequestBody): Observable<BaseResponse<InviteRuleAB>>

    /**
     * 余额历史记录
     */
    @POST("/api/balance_index")
    fun balance_index(@Body requestBody: RequestBody): Observable<BaseResponse<List<CoinRecord>>>

    /**
     * Set user bank system
     */
    @POST("/api/user_bank_add")
    fun user_bank_add(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Get Proxy flag
     */
    @POST("/api/proxy_flag")
    fun proxyFlag(@Body requestBody: RequestBody): Observable<BaseResponse<ProxyFlag>>

    /**
     * my bank request
     */
    @POST("/api/my_bank_request")
    fun my_bank_request(@Body requestBody: RequestBody): Observable<BaseResponse<List<TXRequest>>>

    /**
     * 银行列表
     */
    @POST("/api/get_bank_list")
    fun get_bank_list(@Body requestBody: RequestBody): Observable<BaseResponse<List<Bank>>>

    /**
     * get user bank
     */
    @POST("/api/get_user_bank")
    fun get_user_bank(@Body requestBody: RequestBody): Observable<BaseResponse<OBank>>

    /**
     * get pay list
     */
    @POST("/api/get_pay_list")
    fun getPayList(@Body requestBody: RequestBody): Observable<BaseResponse<List<Bank>>>

    /**
     * get the bank list of bank card
     */
    @POST("api/new_get_bank_list")
    fun getBankList(@Body requestBody: RequestBody): Observable<BaseResponse<List<Bank>>>

    /**
     * Delete user bank
     */
    @POST("/api/user_bank_del")
    fun user_bank_del(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * User bank list
     */
    @POST("/api/user_bank_index")
    fun user_bank_index(@Body requestBody: RequestBody): Observable<BaseResponse<List<UserBank>>>

    /**
     * get remain task info
     */
    @POST("/api/remain_task_info")
    fun taskNineInfo(@Body requestBody: RequestBody): Observable<BaseResponse<RemainTaskInfo>>

    /**
     * check the complete new user task or not
     */
    @POST("/api/new_user_task_reward")
    fun newUserTaskReward(@Body requestBody: RequestBody): Observable<BaseResponse<NewUserTaskRewardObject>>

    /**
     * get proxy scroll data
     */
    @POST("/api/get_scroll")
    fun proxyRewardInfo(@Body requestBody: RequestBody): Observable<BaseResponse<List<Message>>>

    /**
     * 货币支付要求
     */
    @POST("/api/tixian")
    fun tixian(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 提现
     */
    @POST("/api/tixian_v1")
    fun withdraw(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Sits beside tixian and withdraw, which post to "/api/tixian" and "/api/tixian_v1". All three
     * return BaseResponse<Any>, so the outcome is read from code and msg. This path lacks the
     * leading slash, so it follows the base URL's path rather than the host root, as noted on the
     * interface.
     */
    @POST("api/usdt_tixian")
    fun usdtDraw(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
    /**
     * 提现记录
     */
    @POST("/api/tx_list")
    fun withdrawRecord(@Body requestBody: RequestBody): Observable<BaseResponse<WithdrawHistory>>

    /**
     * Get userInfo
     */
    @POST("/api/index")
    fun getUserinfo(@Body requestBody: RequestBody): Observable<BaseResponse<UserInfo>>

    /**
     * get privacy
     */
    @POST("/api/privacy")
    fun privacy(@Body requestBody: RequestBody): Observable<BaseResponse<Privacy>>

    /**
     * get home scroll data
     */
    @POST("/api/get_scroll_v2")
    fun homeScroll(@Body requestBody: RequestBody): Observable<BaseResponse<List<HomeScroll>>>

    /**
     * Proxy list total
     */
    @POST("/api/proxy_index_v2")
    fun proxy_list_total(@Body requestBody: RequestBody): Observable<BaseResponse<List<ProxyTotalList>>>

    /**
     * Proxy list
     */
    @POST("/api/proxy_log")
    fun proxy_list(@Body requestBody: RequestBody): Observable<BaseResponse<ProxyList>>

    /**
     * Proxy info
     */
    @POST("/api/proxy_log_v1")
    fun getProxyInfo(@Body requestBody: RequestBody): Observable<BaseResponse<InviteInfo>>

    /**
     * Update user nick name system
     */
    @POST("/api/nick_name_edit")
    fun nick_name_edit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 文章列表
     */
    @POST("/api/article_list")
    fun article_list(@Body requestBody: RequestBody): Observable<BaseResponse<List<HelpBean>>>

    /**
     * 我的邀请
     */
    @POST("/api/proxy_index")
    fun proxy_index(@Body requestBody: RequestBody): Observable<BaseResponse<YaoQing>>

    /**
     * 发送短信验证码
     */
    @POST("/api/sms_code")
    fun sms_code(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * API版本升级-头像编辑
     */
    @POST("/api/touxiang_edit")
    fun touxiang_edit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 绑定手机
     */
    @POST("/api/bind_phone")
    fun bind_phone(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Task ranking
     */
    @POST("/api/ranking")
    fun taskRanking(@Body requestBody: RequestBody): Observable<BaseResponse<RankingInfo>>

    /**
     * Signin
     */
    @POST("/api/dayli")
    fun signIn(@Body requestBody: RequestBody): Observable<BaseResponse<SignInInfo>>

    /**
     * 分享排行
     */
    @POST("/api/share_ranking")
    fun shareRanking(@Body requestBody: RequestBody): Observable<BaseResponse<RankingInviteList>>

    /**
     * 获取排行历史记录列表
     */
    @POST("/api/get_ranking_histroy")
    fun getRankingHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<RankingHistory>>>

    /**
     * Posts to /api/backmoney_index and decodes data as WithdrawInfo. This is a separate bean from
     * WithdrawCheck (txCheck) and WithdrawHistory (withdrawRecord), so each of those replies is
     * parsed independently of the others.
     */
    @POST("/api/backmoney_index")
    fun getDrawMsg(@Body requestBody: RequestBody): Observable<BaseResponse<WithdrawInfo>>

    /**
     * get the ranking types
     */
    @POST("/api/get_ranking_type")
    fun getRankingType(@Body requestBody: RequestBody): Observable<BaseResponse<List<RankingType>>>

    /**
     * 心跳
     */
    @POST("/heartbeat1")
    fun heartbeat1(@Body requestBody: RequestBody): Observable<BaseResponse<List<RankingHistory>>>

    /**
     * 心跳
     */
    @POST("/heartbeat2")
    fun heartbeat2(@Body requestBody: RequestBody): Observable<BaseResponse<List<RankingHistory>>>

    /**
     * 心跳
     */
    @POST("/heartbeat3")
    fun heartbeat3(@Body requestBody: RequestBody): Observable<BaseResponse<List<RankingHistory>>>

    /**
     * Posts to /api/logout with the same RequestBody form as the other calls and returns
     * BaseResponse<Any>. This declaration only sends the request; it clears no local state.
     */
    @POST("/api/logout")
    fun logout(@Body requestBody: RequestBody):Observable<BaseResponse<Any>>

}
