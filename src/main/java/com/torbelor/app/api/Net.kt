/*
 * Wraps the app's server calls in one singleton. Each public method builds a request body with
 * HttpUtils.getRequestBody and passes a CommonApi call to requestNet. It then reacts in the
 * callback by updating EEApp, writing SPUtils keys or posting EventBus events. requestNet sends
 * every outcome to a single (Boolean, BaseResponse) callback and clears an optional refresh
 * spinner. getUserinfo is the main sync point: it stores the returned UserInfo first, then feeds
 * syncAds, auditing, pangleFlag and hideReward, and hideReward reads that stored object. Shared
 * mutable state is the isGetUserInfo guard and adsRote.
 */
package com.torbelor.app.api

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.ListenerHolder
import app.ads.SdkStatusHelper
import app.ads.TapjoyManager
import obmebex.AppConfig
import bus.BusEvents
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.DrawActBean
import com.torbelor.app.bean.GameAds
import com.torbelor.app.bean.TaskExit
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.kit.duo.utils.AppLanguageUtils
import com.torbelor.app.kit.mutil.Store
import com.torbelor.app.main.fragment.Tab3Fragment
import app.device.DeviceIdUtils
import app.event.UserInfoChangedEvent
import device.SystemUtil
import event.AuditingEvent
import event.BalanceEvent
import event.BankErrorEvent
import event.HideRewardEvent
import event.PendingCoinEvent
import event.RefreshEvent
import event.StepSubmitEvent
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import log.AppLog
import okhttp3.OkHttpClient
import ads.pangle.AdManager
import org.greenrobot.eventbus.EventBus

object Net {
    /**
     * Fixed at -1. pangleFlag(flag) compares against this constant, not against the stored value,
     * so any flag other than -1 is written on every call.
     */
    val pangleFlag = -1
    /**
     * Set true when getUserinfo starts and reset in its callback. While it is true, further
     * getUserinfo calls return at once and their callbacks never run.
     */
    var isGetUserInfo = false

    /**
     * Stays 0.3 until a successful getUserinfo overwrites it with ad_reward_rate.
     */
    var adsRote = 0.3 //广告奖励比例
    /**
     * Reads the cached EEApp.userInfo. Does nothing when it is null or fly_flag is anything other
     * than 1.
     */
    internal fun hideReward() {
        EEApp.userInfo?.let {
            if (it.fly_flag == 1) {
                //隐藏奖励
                EventBus.getDefault().post(HideRewardEvent())
            }
        }
    }


    /**
     * The stored default is 1, so a flag of 1 with nothing stored writes nothing. A flag of 0 is
     * written once and then skipped on later calls with 0.
     */
    internal fun syncAds(flag: Int) {
        if (SPUtils.get(EEApp.instance, "ADS_FLAG", 1) != flag) {
            SPUtils.put(EEApp.instance, "ADS_FLAG", flag)
        }
    }

    /**
     * The key is whatever AdManager.getPlatformName() returns. For example, flag 0 differs from -1
     * and is stored, while flag -1 is skipped.
     */
    internal fun pangleFlag(flag: Int) {
        if (pangleFlag != flag) {
            SPUtils.put(
                EEApp.instance,
                AdManager.getPlatformName(),
                flag
            )
        }
    }

    var smallDrawStatus = 0

    /**
     * Compares against the stored "auditing" value, which defaults to 1. Example: stored 1 and new
     * 0 writes 0 and posts AuditingEvent; a second call with 0 does nothing.
     */
    internal fun auditing(newAuditing: Int) {
        SPUtils.get(EEApp.instance, "auditing", 1).let {
            // A stored value that is not an Int counts as changed, so it is overwritten.
            if (it is Int && newAuditing == it) {
                //没有改变
            } else {
                SPUtils.put(EEApp.instance, "auditing", newAuditing)
                // Posting through a main-looper Handler makes subscribers receive AuditingEvent
                // from the main thread, whatever thread this runs on.
                Handler(Looper.getMainLooper()).post {
                    EventBus.getDefault().post(AuditingEvent())
                }
            }
        }
    }


    /**
     * Only success triggers EEApp.setMode(0); a failed report is ignored.
     */
    fun shareSuccess(action: Int) {//分享成功回调
        requestNet({
            it.getShareSuccess(
                HttpUtils.getRequestBody {
                    it.put("action", action)
                }
            )
        }) { success, data ->
            if (success) {
                EEApp.setMode(0)
            }
        }
    }

    /**
     * The callback runs only on success with non-null data, so on failure the caller never hears
     * back.
     */
    fun gameAds(call: (data: GameAds) -> Unit) {
        requestNet({
            it.gameAds(
                HttpUtils.getRequestBody {
                }
            )
        }) { b, da ->
            if (b) {
                da.data?.let {
                    call.invoke(
                        it
                    )
                }
            }
        }
    }

    //隐私协议地址
    fun privacy(call: (url: String) -> Unit) {
        requestNet({
            it.privacy(
                HttpUtils.getRequestBody {
                }
            )
        }) { b, da ->
            if (b) {
                // The returned url goes to EEApp.setLanguage before the caller's callback receives
                // it.
                da.data?.let {
                    EEApp.setLanguage(it.url)
                    call.invoke(
                        it.url
                    )
                }
            }
        }
    }

    /**
     * Same endpoint as behavior(type), with an extra "no" field. The result is ignored either way.
     */
    fun behaviorAndNo(type: Int, no: String) {
        requestNet({
            it.behavior(
                HttpUtils.getRequestBody {
                    it.put("type", type)
                    it.put("no", no)
                }
            )
        }) { b, da ->
        }
    }

    /**
     * Fire-and-forget: the result is not checked.
     */
    fun behavior(type: Int) {
        requestNet({
            it.behavior(
                HttpUtils.getRequestBody {
                    it.put("type", type)
                }
            )
        }) { b, da ->
        }
    }

    //异常上报
    fun catchException(vararg args: String) {
        // Arguments are joined with no separator, so ("a", "b") sends "ab".
        val sb = StringBuilder()
        args.forEach {
            sb.append(it)
        }
        requestNet({
            it.getException(
                HttpUtils.getRequestBody {
                    it.put("msg", sb)
                }
            )
        }) { b, da ->
        }
    }

    //------------------------------------------

    fun stampToDate2(s: Long): String? {
        // Each call creates its own SimpleDateFormat, which uses the default locale and time zone,
        // so no formatter instance is shared between threads. 0L gives "01/01 00:00" in UTC.
        val simpleDateFormat = SimpleDateFormat("MM/dd HH:mm")
        return simpleDateFormat.format(Date(s))
    }

    /**
     * Same as stampToDate2 but day first: a stamp in 5 March renders as "05/03 ...", not "03/05
     * ...".
     */
    fun stampToDate(s: Long): String? {
        val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm")
        return simpleDateFormat.format(Date(s))
    }

    //获取用户信息
    fun getUserinfo(call: (user: UserInfo) -> Unit) {
        // A second call while one is in flight is dropped, including its callback.
        if (isGetUserInfo) return
        isGetUserInfo = true

        requestNet(
            {
                it.getUserinfo(HttpUtils.getRequestBody {
                    it.put("deviceId", DeviceIdUtils.getDeviceInfo())
                    it.put("deviceId1", DeviceIdUtils.getDrmId())
                    it.put("language", SystemUtil.getSystemLanguage())
                    it.put("systemVersion", SystemUtil.getSystemVersion())
                    it.put("systemModel", SystemUtil.getSystemModel())
                    it.put("deviceBrand", SystemUtil.getDeviceBrand())

                })
            }
        ) { success, state ->
            isGetUserInfo = false
            // The guard is reset just above this check, whether or not the call succeeded, so the
            // next getUserinfo can proceed.
            if (success) {
                state.data?.let {
                    // Must be stored before hideReward below, which reads EEApp.userInfo rather
                    // than this local value.
                    EEApp.userInfo = it
                    adsRote = it.ad_reward_rate
                    val event = BalanceEvent()

                    // The area is persisted under AppConfig's areaKey before the language switch
                    // further down uses it.
                    SPUtils.put(EEApp.instance, AppConfig.instance.areaKey(), it.area)
                    event.setBalance(it.balance)
                    event.setMoney(it.money)
                    // Both balance and money travel in one BalanceEvent; UserInfoChangedEvent
                    // follows for listeners that need the whole object.
                    EventBus.getDefault().post(event)
                    EventBus.getDefault().post(UserInfoChangedEvent())


                    EventBus.getDefault().post(
                        BusEvents.WelfareSumEvent().also { welfare ->
                            welfare.sum = it.welfare_complete_sum
                        }
                    )

                    // Concatenating with "" converts uuid to a String for setUuid.
                    EEApp.setUuid("" + it.uuid)
                    syncAds(it.ad_flag)

                    ListenerHolder.logError(it.uid.toString())

                    auditing(it.check_version_flag)

                    pangleFlag(it.pangle_flag)

                    TapjoyManager.setUserId(it.uid.toString())

                    SdkStatusHelper.instance.setUserId(
                        EEApp.instance,
                        it.uid.toString()
                    ) {
                    }
                    hideReward()
                    // fly_url is saved only when non-empty, so a previously saved URL survives an
                    // empty value.
                    if(!TextUtils.isEmpty(it.fly_url))
                    {
                        SPUtils.put(EEApp.appContext, "htmlUrl", it.fly_url)
                        AppLog.d("写入HTML url"+it.fly_url)
                    }
                    Log.e("xxxxxx",it.share_txt.toString())
                    // Replaces every "%d" with prxoy_num, e.g. "Invite %d" with 5 becomes "Invite
                    // 5". This mutates the same object already stored in EEApp.userInfo.
                    if (it.share_txt.contains("%d")) {
                        it.share_txt = it.share_txt.replace("%d", it.prxoy_num.toString())
                    }
                    Log.e("xxxxxx",it.share_txt.toString())

                    // Reads back the saved URL, or "" if none was ever stored.
                    val htmlUrl = SPUtils.get(EEApp.appContext, "htmlUrl", "") as String
                    AppLog.d("htmlUrl="+htmlUrl)

                    // Maps area to a language code stored in Store and applied through
                    // AppLanguageUtils: 2 th, 3 vi, 4 in, 5 pt, 10 es, 11 ja, 12 ru. Areas 1, 8, 9
                    // and any other value pass "".
                    when(it.area)
                    {
                        1 -> {
                            Store.setLanguageLocal(EEApp.appContext, "")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "")
                        }
                        2 -> {
                            Store.setLanguageLocal(EEApp.appContext, "th")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "th")
                        }
                        3 ->{
                            Store.setLanguageLocal(EEApp.appContext, "vi")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "vi")
                        }
                        4 ->{
                            Store.setLanguageLocal(EEApp.appContext, "in")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "in")
                        }
                        5 ->{
                            Store.setLanguageLocal(EEApp.appContext, "pt")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "pt")
                        }
                        8->{
                            Store.setLanguageLocal(EEApp.appContext, "")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "")
                        }
                        9 ->{
                            Store.setLanguageLocal(EEApp.appContext, "")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "")
                        }
                        10 ->{
                            Store.setLanguageLocal(EEApp.appContext, "es")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "es")
                        }
                        11 ->{
                            Store.setLanguageLocal(EEApp.appContext, "ja")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "ja")
                        }
                        12 ->{
                            Store.setLanguageLocal(EEApp.appContext, "ru")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "ru")
                        }
                        else->{
                            Store.setLanguageLocal(EEApp.appContext, "")
                            AppLanguageUtils
                                .changeAppLanguage(EEApp.appContext, "")
                        }
                    }

                    // Runs last, after all stores and events above.
                    call.invoke(it)
                }
            }
        }
    }
    /**
     * The callback runs on every outcome; data is null when nothing came back.
     */
    fun getTaskFeedbackList(call: (data:List<TaskExit>?) -> Unit) {
        requestNet({
            it.taskExitList(HttpUtils.getRequestBody {
            })
        }) { success, state ->
            Log.e("xxxgetTaskFeedbackList",state.data.toString())
            call(state.data)
        }
    }
    /**
     * On any outcome, waits 1000 ms on the main thread, posts PendingCoinEvent, then refreshes
     * user info. The refresh is dropped if another getUserinfo is still in flight.
     */
    fun getPendingCoin() {
        requestNet(
            {
                it.getPendingCoin(HttpUtils.getRequestBody {
                })
            }
        ) { success, state ->
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(PendingCoinEvent())
                getUserinfo {

                }
            }, 1000)
        }
    }

    /**
     * The response is not handled.
     */
    fun getNewUserReward() {
        requestNet(
            {
                it.getNewUserReward(HttpUtils.getRequestBody {

                })
            }
        ) { success, state ->

        }
    }

    //提交意见反馈
    fun submitFeedback(content: String, no: String, call: () -> Unit) {
        // The callback runs whether or not the submission succeeded.
        requestNet(
            {
                it.submitTaskFeedback(
                    HttpUtils.getRequestBody {
                        it.put("content", content)
                        it.put("no", no)
                    }
                )
            }

        ) { success, state ->
            Log.e("xxxsubmitFeedback",state.toString())
            call()
        }
    }

    //发送验证码
    fun sendVerCode(phone: String, type: Int, callback: (Boolean, BaseResponse<Any>) -> Unit) {
        // Passes both the success flag and the raw response straight through to the caller.
        requestNet({
            it.sms_code(
                HttpUtils.getRequestBody {
                    it.put("type", type)
                    it.put("phone", phone)
                }
            )
        }) { success, state ->
            callback(success, state)
        }
    }

    //获取小额提现活动信息接口
    fun smallAmount(call: (DrawActBean) -> Unit) {
        // The callback is invoked only on success with non-null data.
        requestNet({
            it.smallAmountInfo(
                HttpUtils.getRequestBody {
                }
            )
        }) { success, state ->
            if (success) {
                state.data?.let {
                    call(it)
                }
            }
        }
    }

    /**
     * RefreshEvent is posted on the main thread after any outcome, success or not.
     */
    fun removeTask(no: String) {
        requestNet({
            it.removeTask(
                HttpUtils.getRequestBody {
                    it.put("no", no)
                }
            )
        }
        ) { b, it ->
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(RefreshEvent())
            }
            Log.e("xxxremoveTask",it.toString())
        }
    }

    /**
     * The "type" value is read from Tab3Fragment.tabIndex when the body is built, not when the
     * response arrives.
     */
    fun getBankInfo(call: ((List<Bank>) -> Unit)) {
        requestNet({
            it.get_bank_list(HttpUtils.getRequestBody {
                it.put("type", Tab3Fragment.tabIndex)
            })
        }) { success, state ->
            if (success) {
                // On success, banks are cached in EEApp before the callback; null data means
                // neither happens.
                state.data?.let {
                    EEApp.setBanks(it)
                    call.invoke(it)
                }
            } else {
                // On failure, shows a generic toast and also forwards the server msg through
                // BankErrorEvent.
                ToastKit.show(EEApp.instance, R.string.error_hint)
                EventBus.getDefault().post(BankErrorEvent(state.msg))
            }
        }
    }

    /**
     * StepSubmitEvent is posted only for step 1, and regardless of whether the request succeeded.
     */
    fun offerStep(no: String, step: Int) {
        requestNet(
            {
                it.offerStep(HttpUtils.getRequestBody {
                    it.put("no", no)
                    it.put("step", step)
                })
            }) { success, state ->
            Log.e("FDFSDF",step.toString())
            if (step == 1)
            {
                Log.e("xxx","xxxxxxxxxxxxxx")
                EventBus.getDefault().post(StepSubmitEvent(step))
            }
        }
    }

    /**
     * The parameter is sent under the key "ifsc". Code and msg are passed on every outcome; after
     * an error they come from an empty BaseResponse.
     */
    fun checkISFC(isfc: String, call: ((Int, String) -> Unit)) {
        requestNet({
            it.checkISFC(HttpUtils.getRequestBody {
                it.put("ifsc", isfc)
            })
        }) { b, state ->
            call.invoke(state.code, state.msg)
        }
    }


    //阅读文章
    fun readArticle(call: (() -> Unit)) {
        // The callback runs on every outcome.
        requestNet(
            {
                it.readArticle(HttpUtils.getRequestBody {
                })
            }) { success, state ->
            call.invoke()
        }
    }

    //网络请求抽离

    fun <T> requestNet(
        call: (CommonApi) -> Observable<BaseResponse<T>>,
        sr: SwipeRefreshLayout? = null,
        showLog: Boolean = true,
        callback: (Boolean, BaseResponse<T>) -> Unit
    ) {
        // Each request gets a new OkHttpClient passed to RestApi.getInstance, with showLog
        // forwarded to provideHotApi.
        call.invoke(RestApi.getInstance(OkHttpClient()).provideHotApi(showLog))
            .subscribeOn(u7.a_2.d())
            .observeOn(a7.a_2.b())
            .subscribe(object : HttpObserver<T>() {
                // Every path clears the optional spinner so a pull-to-refresh never stays
                // spinning.
                override fun success(t: BaseResponse<T>) {
                    sr?.isRefreshing = false
                    callback.invoke(true, t)
                }

                // A server-reported failure still carries the server's response, so callers can
                // read its msg or code.
                override fun failed(t: BaseResponse<T>) {
                    sr?.isRefreshing = false
                    callback.invoke(false, t)
                }

                // Clears the spinner again on completion, in case no success or failure callback
                // ran.
                override fun onComplete() {
                    super.onComplete()
                    sr?.isRefreshing = false
                }

                // A fresh BaseResponse is built because no server body exists. Callers reading
                // data, msg or code after an error get that object's defaults. The callback runs
                // before the spinner is cleared.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    val resp = BaseResponse<T>()
                    callback.invoke(false, resp)
                    sr?.isRefreshing = false
                }
            })
    }
}
