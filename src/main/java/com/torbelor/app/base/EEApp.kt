/*
 * Application class. In the app's main process only, it records itself as the global instance,
 * stores the channel and version details, and starts the ad and network SDKs. Every process builds
 * the web page URLs. The companion object is the shared store: it keeps the instance, user, bank
 * list, mode, URLs and counters in memory, and reads the token, UUID and channel from SPUtils
 * preferences. Accessors that go through requireApp work only after onCreate has called setApp in
 * the main process. The language is chosen in attachBaseContext and applied again on every
 * configuration change.
 */
package com.torbelor.app.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.support.multidex.MultiDex
import android.text.TextUtils
import android.util.Log
import app.ads.ListenerHolder
import app.ads.TapjoyManager
import app.ads.YouMiSdk
import app.device.PathProvider
import app.helper.LifecycleHelper
import app.lifecycle.LifecycleTracker
import ads.pangle.AdManager
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.kit.ChannelUtil
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.duo.utils.AppLanguageUtils
import com.torbelor.app.kit.mutil.Store
import com.torbelor.app.service.ForegroundService
import com.google.android.gms.ads.MobileAds
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Locale
import java.util.UUID
import l5.j_2
import l5.l_2

@SuppressLint("StaticFieldLeak")
class EEApp:androidx.multidex.MultiDexApplication() {

    var helper: LifecycleHelper? =  null
    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/torbelor/app/base/EEApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        Log.e("xxxEEApp", isMainProcess(applicationContext).toString())
        // All setup inside this block is skipped in secondary processes, so instance stays
        // uninitialized there and requireApp throws in those processes.
        if (isMainProcess(applicationContext)) {
            // This must run first, because initChannel, initVersion and the SDK calls below all
            // reach the application through requireApp.
            setApp(this)
            registerActivityLifecycleCallbacks(LifecycleTracker())
            initChannel()
            initVersion()
            Log.e("djvc", "onCreate: ${getPlatformName()}")

            MobileAds.initialize(requireApp()) {
            }

            val sdk = AppLovinSdk.getInstance(requireApp())
            sdk.mediationProvider = AppLovinMediationProvider.MAX
            sdk.initializeSdk { j_2.d("APPLovin is initialized") }

            Net.privacy {
            }

            YouMiSdk.init(this)
            initRxErrorHandler()
            j_2.a(
                l5.a_2(
                    l_2.k().e(false)
                        .c(1)
                        .d(0)
                        .f("TTT").a()))

            ListenerHolder.notifyClosed()
            TapjoyManager.connectTapjoy()
            AdManager.initSdk(requireApp())
        }
        // Runs in every process, outside the main-process check. It uses this directly rather than
        // requireApp, so it works even where setApp never ran.
        initUrls()
    }


    fun initUrls() {
        // A non-empty stored htmlUrl replaces the default address, which is built from the host,
        // PathProvider's path and "/index.html#". gameUrl is always targetUrl plus "/game"; for
        // example, a stored value X gives gameUrl "X/game".
        val htmlUrl = SPUtils[this, "htmlUrl",""] as String
        j_2.d("htmlUrl=$htmlUrl")
        targetUrl = if(htmlUrl.isEmpty()){
            "https://www.app-host.example/" + PathProvider.getPath(this) + "/index.html#"
        }else{
            htmlUrl
        }
        gameUrl = targetUrl+"/game"
        j_2.d("targetUrl=$targetUrl")
    }

    /**
     * 判断主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not the main process.
        val processInfos = am.runningAppProcesses ?: return false
        val mainProcessName = context.packageName
        val myPid = Process.myPid()
        for (info in processInfos) {
            // The process counts as main only when the entry has this process's pid and its name
            // equals the package name.
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    fun initHelper() {
        // Each resumed or started callback adds one to the companion's shared activeCount.
        helper = LifecycleHelper(this).also {
            it.addListener(object: LifecycleHelper.ActivityListener{
                override fun onActivityResumed() {
                    setActiveCount(getActiveCount() +1)
                }

                override fun onActivityStarted() {
                    setActiveCount(getActiveCount() +1)
                }
            })
        }
        helper?.start()
    }

    fun initChannel() {
        var channel = ChannelUtil.getChannel(this)
        // TextUtils.isEmpty is true for both null and "", so either result falls back to "google".
        // The value is stored under "channeldjv", the key that channel() reads back.
        if(TextUtils.isEmpty(channel)){
            channel = "google"
        }
        SPUtils.put(requireApp(), "channeldjv", channel)
    }


    fun applyLanguage() {
        // Resolves the language in the same way as attachBaseContext, maps it through
        // getSupportLanguage, and applies it to this application.
        AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(resolveLanguage(this)))
    }


    fun initRxErrorHandler() {
        t7.a_2.k0 {
            print("")
        }
    }


    /**
     * 启动前台服务
     */
    fun startForegroundService2() {
        // The intent is kept in the companion, so getIntent returns the same object here. From
        // Android O onward, background services must be started with startForegroundService.
        setIntent(Intent(applicationContext, ForegroundService::class.java))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上使用startForegroundService
            startForegroundService(getIntent())
        } else {
            startService(getIntent())
        }
    }

    /**
     * 多dex和语言切换
     * 需要在此方法里调用MultiDex.install(this)，
     * 让方法数超过65535的dex文件可以安装上
     *
     * @param base 上下文
     */
    override fun attachBaseContext(base: Context) {
        // Store is read through base, because this application's own context is not attached yet
        // at this point.
        val language = resolveLanguage(base)
        if (!TextUtils.isEmpty(language)) {
            super.attachBaseContext(AppLanguageUtils.attachBaseContext(base, language))
        } else {
            super.attachBaseContext(base)
        }
        // Called after super.attachBaseContext, because installing extra dex files needs the
        // attached context.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A system configuration change can replace the locale in resources, so the app's chosen
        // language is applied again afterwards.
        applyLanguage()
    }

    override fun onTerminate() {
        super.onTerminate()
        Log.e("xxxxx","onTerminate")
        helper?.stop()
    }

    fun resolveLanguage(context: Context): String {
        // A stored language wins. Otherwise the device locale is matched against mAllLanguages.
        // For example, with nothing stored and a device locale of fr_FR, an entry whose locale
        // language is "fr" makes the result "fr", and "fr" is persisted. With no match, the result
        // is "en" and nothing is stored.
        var language = Store.getLanguageLocal(context)
        if (TextUtils.isEmpty(language)) {
            val currentLocal = Locale.getDefault()
            for (key in AppLanguageUtils.mAllLanguages.keys) {
                if (AppLanguageUtils.mAllLanguages[key] == null) {
                    continue
                }
                val local = AppLanguageUtils.mAllLanguages[key]
                // Only the language part is compared, so the country of either locale does not
                // matter.
                if (TextUtils.equals(local!!.language, currentLocal.language)
                ) {
                    language = currentLocal.language
                    break
                }
            }
            if (!TextUtils.isEmpty(language)) {
                Store.setLanguageLocal(context, language)
            }
        }
        return if (TextUtils.isEmpty(language)) "en" else language!!
    }

    fun initVersion() {
        // Any failure here leaves the defaults in place: versionCode 1 and versionName "1.0".
        try {
            setVersionCode(requireApp().packageManager.getPackageInfo(requireApp().packageName, 0).versionCode)
            val versionName = requireApp().packageManager.getPackageInfo(requireApp().packageName, 0).versionName
            setVersionName(versionName)
        } catch (e: java.lang.Exception) {

        }
    }

    companion object EEAppCompanion {
        lateinit var instance:EEApp
        /**
         * The JvmName annotations give Java callers distinct accessor names, so these properties
         * do not clash on the JVM with the explicit getX and setX functions declared in this
         * object.
         */
        @get:JvmName("userInfoValue") @set:JvmName("userInfoValue")
        var userInfo:UserInfo? = null
        private var banks:List<Bank>? = null
        private var language: String = ""
        private var versionCode: Int = 1
        private var versionName: String = "1.0"
        private var activeCount:Int  = 0
        /**
         * Stays -1 until setMode is called.
         */
        private var mode = -1
        private var targetUrl = ""
        private var gameUrl = ""
        /**
         * getIntent throws until setIntent has run, which happens in startForegroundService2.
         */
        private lateinit var  serviceIntent:Intent
        fun getMode(): Int {
            return mode
        }

        fun setMode(mode: Int) {
            this.mode = mode
        }

        fun getGameUrl(): String {
            return gameUrl
        }

        fun setGameUrl(gameUrl: String) {
            this.gameUrl = gameUrl
        }

        fun getTargetUrl(): String {
            return targetUrl
        }

        /** The web tab's page (TabHybridFragment): the same URL as targetUrl. */
        fun getBaseUrl(): String = targetUrl

        fun setTargetUrl(target: String) {
            targetUrl = target
        }

        fun getIntent(): Intent {
            return serviceIntent
        }

        fun setIntent(intent: Intent) {
            this.serviceIntent = intent
        }


        fun getPlatformName():String{
            return "android";
        }
        @get:JvmName("platformNameValue") val platformName: String get() = getPlatformName()

        /** The install channel that initChannel stored ("google" when none was found). */
        fun channel(): String = SPUtils[requireApp(), "channeldjv", "google"] as String
        fun getChannel(): String = channel()

        /**
         * 获取应用单例
         */
        fun requireApp(): EEApp {
            // Throws UninitializedPropertyAccessException until setApp has stored the instance.
            return instance
        }

        fun getAppContext(): EEApp {
            return requireApp()
        }
        @get:JvmName("appContextValue") val appContext: EEApp get() = requireApp()
        fun appContext(): EEApp = requireApp()
        fun getApp(): EEApp = requireApp()
        @get:JvmName("contextValue") val context: EEApp get() = requireApp()
        fun getContext(): EEApp = requireApp()
        /**
         * Runs when the companion is initialized. It registers process-wide default header and
         * footer factories, which every SmartRefreshLayout without its own header or footer uses.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.black, R.color.white)
                MaterialHeader(context).setColorSchemeColors(context.getColor(R.color.black))
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }

        }

        public fun getToken():String{
          // Returns "" when no token has been saved.
          return (SPUtils[getAppContext(), "token",""] as String )
        }

        public fun getUuid():String{
            return (SPUtils[getAppContext(),"uuid",""] as String )
        }

        public fun setToken(token: String){
            SPUtils.put(getAppContext(),"token",token)
        }

        public fun setUuid(uuid:String){
            SPUtils.put(getAppContext(),"uuid",uuid)
        }
        @get:JvmName("tokenValue") @set:JvmName("tokenValue")
        var token: String get() = getToken(); set(value) = setToken(value)
        @get:JvmName("uuidValue") @set:JvmName("uuidValue")
        var uuid: String get() = getUuid(); set(value) = setUuid(value)
        public fun getUserInfo(): UserInfo?{
            return userInfo
        }

        public fun setUserInfo(user: UserInfo?){
            userInfo = user
        }
        fun currentUserInfo(): UserInfo? = userInfo

        public fun getBanks():List<Bank>?{
            return banks
        }
        public fun setBanks(list: List<Bank>?){
            banks = list
        }
        public fun setApp(app:EEApp){
            instance = app
        }
        public fun getActiveCount():Int{
            return activeCount
        }

        public fun setActiveCount(count:Int){
            activeCount = count
        }
        fun getLanguage3():String{
            return language
        }
        @get:JvmName("language3Value") val language3: String get() = language
        fun setLanguage(lan:String){
            language = lan
        }

        fun getVersionCode(): Int {
            return versionCode
        }

        fun setVersionCode(code: Int) {
            this.versionCode = code
        }

        fun getVersionName(): String {
            return versionName
        }

        fun setVersionName(name: String) {
            versionName = name
        }

        //退出登录要重置内存数据
        fun logout(){
            // Clears the persisted token, the in-memory user and bank list, the saved user_info,
            // the chosen language, the random UUID and the robot-verify flag.
            setToken("")
            userInfo = null
            banks = null
            SPUtils.put(getAppContext(), "user_info",null)
            AppLanguageUtils.changeAppLanguage(getAppContext(), "")
            // Once randomUUID is cleared, the next call to getOrCreateUuid generates and saves a
            // fresh UUID.
            clearUuid()
            clearRobotVerify()
        }
        /** Tab1's logout resets the same data as logout. */
        fun clearData() = logout()

        /** "google" once the account signed in with Google (LoginActOpen keeps the GOOGLE_LOGIN flag). */
        val loginType: String get() = if (SPUtils[requireApp(), obmebex.AppConfig.googleLogin, false] == true) "google" else "tourist"
        fun clearUuid(){
            // Writes an empty string rather than removing the key; getOrCreateUuid treats an empty
            // value the same as a missing one.
            SPUtils.put(requireApp(), "randomUUID",  "" )
        }
        fun clearRobotVerify(){
            SPUtils.remove(requireApp(), "need_robot_verify")
        }

        /**
         * 获取旧的UUID，若无旧的则创建新的随机UUID
         */
        fun getOrCreateUuid(): String {
            // Returns "" instead of throwing when the instance is unset, such as before onCreate
            // or in a secondary process.
            if (!::instance.isInitialized) {
                return ""
            }
            var uuid = SPUtils[getAppContext(), "randomUUID",  ""].toString()
            if (TextUtils.isEmpty(uuid)) {
                uuid =  UUID.randomUUID().toString()
                SPUtils.put(getAppContext(), "randomUUID", uuid)
            }
            return uuid
        }
    }



}
