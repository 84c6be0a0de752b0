/*
 * Signs a user in through Google, then Firebase, then the app's own server, and routes the result
 * to the main screen or an invite-code step. The login button may first run a SafetyNet reCAPTCHA
 * check when a stored flag asks for one. After that, startGoogleSignIn launches the Google intent,
 * and onActivityResult passes the ID token to firebaseAuthWithGoogle, then handleFirebaseUser,
 * then fetchFirebaseToken, and finally touristLogin. Several members share state: robotToken,
 * policyAgreed, loginDialog and popupView are read across these callbacks. The static loginType
 * must be set through start before launch so that onCreate can decide whether to auto-click.
 */
package com.torbelor.app.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import obmebex.AppConfig
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.OnKey
import com.torbelor.app.databinding.ActSplashOpenBinding
import com.torbelor.app.dialog.CustomBubbleAttachPopup
import com.torbelor.app.dialog.DialogInviteCode
import com.torbelor.app.dialog.DialogRegistered
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import app.device.DeviceIdUtils
import app.device.EmulatorUtils
import app.device.GoogleSignInHelper
import l5.AppLog
import m3.EvalJsMessage
import m3.LoginSuccessEvent
import app.util.setClickHandler
import z4.AlertDialogs
import org.greenrobot.eventbus.EventBus

class LoginActOpen : KtBaseAct() {
    private val tag="LoginActXXX"
    /**
     * Set only by a successful reCAPTCHA check and sent as g-recaptcha-response in both login
     * requests; it stays empty when verification is not required.
     */
    var robotToken = ""
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    val rcSignIn = 9001
    /**
     * Starts true, so login works without touching the checkbox; the okpoliy handler toggles it
     * and the login button checks it.
     */
    var policyAgreed=true

    companion object {
        /**
         * Static, so it survives across instances; the value 1 makes onCreate click the login
         * button automatically.
         */
        private var loginType:Int=1

        fun getLoginType(): Int = loginType

        fun setLoginType(value: Int) {
            loginType = value
        }
        /**
         * Sets the type before starting the activity so the delayed check in onCreate reads the
         * new value; overridePendingTransition(0,0) removes the transition animation.
         */
        fun start(context: Activity, type:Int) {
            setLoginType(type)
            val intent = Intent(context, LoginActOpen::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(0,0)
        }

    }
    private lateinit var binding: ActSplashOpenBinding
    private var popupView: BasePopupView? = null
    private lateinit var auth: FirebaseAuth
    /**
     * Assigned at the end of onCreate; startGoogleSignIn dereferences it with !!, so sign-in
     * cannot start before onCreate finishes.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Blocking, non-cancelable progress dialog; every path that ends a sign-in attempt must call
     * dismissLoginDialog.
     */
    var loginDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActSplashOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 设置状态栏字体为深色
            .init()
        this.setNeedlogin(true)
        // The posted block runs 500 ms after onCreate returns, by which time googleSignInClient
        // and auth are initialised. The simulated click goes through the same listener, so the
        // policy check and reCAPTCHA rule still apply.
        Handler().postDelayed({
            if(LoginActOpen.getLoginType()==1){
                binding.login.performClick()
            }
        }, 500)

        //"我同意 隐私政策"  变色点击
        val string = getString(R.string.privacypolicy)
        val string1 = getString(R.string.i_agree_to_the) + " " + string
        val spannableStringBuilder = SpannableStringBuilder(string1)

        // indexOf returns the first match, so the span lands on the policy text only if that text
        // does not also appear earlier in the agree phrase.
        val startIndex = string1.indexOf(string)

        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The policy page opens only when EEApp.language3 is non-empty; otherwise the tap
                // does nothing.
                if (EEApp.language3.isNotEmpty()) {
                    WebAct.start(this@LoginActOpen, "")
                }
            }

            // Colours the clickable part with mainclor and removes the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(getResources().getColor(R.color.mainclor, null))
                ds.setUnderlineText(false)
            }
        }
        spannableStringBuilder.setSpan(privacyClickableSpan,
            startIndex,
            startIndex + string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tip.setText(spannableStringBuilder)
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan.
        binding.tip.setMovementMethod(LinkMovementMethod.getInstance())

        binding.login.setOnClickListener {
            // The Register analytics events are sent on every tap, including taps rejected because
            // the policy is unchecked.
            FirebaseAnalytics.getInstance(EEApp.appContext)
                .logEvent("Register", Bundle())
            AppEventsLogger.newLogger(this@LoginActOpen).logEvent("Register")
            Net.behavior(11)
            if (policyAgreed) {
                Log.e(tag, SPUtils.get(this@LoginActOpen,"need_robot_verify", 0).toString())
                Log.e(tag, "登录按钮点击")



                // Reads the flag stored by checkRobotVerify; only the value 1 requires reCAPTCHA,
                // and any other value goes straight to Google sign-in.
                if (SPUtils.get(this@LoginActOpen, "need_robot_verify", 0)==1){
                    SafetyNet.getClient(this@LoginActOpen).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                        .addOnSuccessListener(
                            this@LoginActOpen
                        ) { response ->
                            ToastKit.show(
                                this@LoginActOpen,
                                "success")
                            Log.e(tag, "success")
                            response.tokenResult

                            // Sign-in continues only with a non-empty token; an empty result shows
                            // the success toast but starts nothing.
                            if (response.tokenResult?.isNotEmpty() == true) {
                                robotToken = response.tokenResult.toString()
                                startGoogleSignIn()
                            }
                        }
                        .addOnFailureListener(
                            this@LoginActOpen
                        ) { e ->
                            Log.d(tag, "Error")
                            Log.d(tag, "Error:$e")
                            // On failure only toasts are shown; Google sign-in is not started, so
                            // the user must tap again.
                            ToastKit.show(
                                this@LoginActOpen,
                                "fail")
                            if (e is ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA API.
                                ToastKit.show(
                                    this@LoginActOpen,
                                    e.toString())
                            } else {
                                ToastKit.show(
                                    this@LoginActOpen,
                                    e.toString())
                            }
                        }
                }else{
                    startGoogleSignIn()
                }
            }else{
                // 未勾选隐私政策时气泡提示并抖动
                AlertDialogs.PopupBuilder(this@LoginActOpen)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.okpoliy)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(this@LoginActOpen)
                            .U(-XPopupUtils.dp2px(this@LoginActOpen, 2f))
                            .setBubbleBgColor(
                                resources.getColor(
                                    R.color.gray_808080,
                                    null
                                )
                            )
                            .setBubbleRadius(XPopupUtils.dp2px(this@LoginActOpen, 10f))
                            .setArrowWidth(XPopupUtils.dp2px(this@LoginActOpen, 10f))
                            .setArrowHeight(XPopupUtils.dp2px(this@LoginActOpen, 0f))
                    ).show()

                binding.llPolicy.startAnimation(createShakeAnimation(2))
            }
        }
        //隐私政策勾选
         binding.okpoliy.setClickHandler {
            // Toggles the checkbox's selected state together with policyAgreed; analytics are
            // logged only when the box becomes checked.
            if (policyAgreed){
                binding.okpoliy.isSelected = false
                policyAgreed=false
            }else{
                binding.okpoliy.isSelected = true
                policyAgreed=true
                Net.behavior(30)
                FirebaseAnalytics.getInstance(this)
                    .logEvent("SelectPolicy", Bundle())
                AppEventsLogger.newLogger(this).logEvent("SelectPolicy")
            }
        }

        //获取隐私政策
        Net.privacy { }

        googleSignInClient = GoogleSignInHelper.getClient2(this)
        auth = Firebase.auth

    }

    /**
     * Runs on every resume, so a flag changed on the server can be picked up before the next login
     * tap.
     */
    override fun onResume() {
        super.onResume()
        //检测是否开启人机
        checkRobotVerify()
    }

    /**
     * 检测机器人验证
     */
    private fun checkRobotVerify() {
        //本地标记为0时再查询
        if (SPUtils.get(this,"need_robot_verify", 0)==0) {
            // The server is queried only while the stored flag is 0; once the server stores 1,
            // later resumes skip the request.
            Net.requestNet(
                { api -> api.robotVerify(HttpUtils.getRequestBody {  }) }
            ) {
                    success, result ->
                    if(success )
                        // Stores whatever siteverify the server returns, so a returned 0 keeps the
                        // query running on each resume.
                        SPUtils.put(this,"need_robot_verify",result.data?.siteverify)
                }
        }
    }

    /**
     *  获取FireBase Token
     **/
    private fun fetchFirebaseToken(
        firebaseUser: FirebaseUser,
        usercode: String = "",
        invitecode: String = ""
    ) {
        // displayName may be null, so it is replaced with an empty string at the call below; an
        // empty nickname is then left out of the request body.
        val displayName = firebaseUser.displayName // 用户昵称
        val uid = firebaseUser.uid // 用户账户id
        val touxiang = firebaseUser.photoUrl.toString()
        val email = firebaseUser.email.toString()

        Log.e(tag,"FirebaseUser.getToken开始")

        // true forces a fresh ID token rather than a cached one. Without a display name the
        // login request is sent with no nickname.
        firebaseUser.getIdToken(true)
            .addOnSuccessListener {
                Log.e(tag,"FirebaseUser.getToken成功并调用登录接口")
                // usercode is passed on as the uuid argument; with the empty default, touristLogin
                // leaves uuid out of the body.
                touristLogin(it.token!!,usercode,displayName ?: "",touxiang,email,uid)
            }
            .addOnCanceledListener {
                // Cancel and failure both close the progress dialog so the screen does not stay
                // blocked.
                showT("Firebase getIdToken OnCanceled")
                dismissLoginDialog()
            }
            .addOnFailureListener {

                showT("Firebase getIdToken OnFailure")
                dismissLoginDialog()
            }
    }

    /**
    游客登录
     */
    private fun touristLogin(
        token: String,
        uuid:String,
        nickname: String = "",
        touxiang: String = "",
        email: String = "",
        uid:String
    ) {
        // Builds the login body. nickname and touxiang are added only when non-empty and uuid only
        // when non-blank; device ID, emulator and tunnel-interface flags and the reCAPTCHA token
        // are always sent with type 2.
        requestNet({ api ->
            api.touristLogin(
                HttpUtils.getRequestBody {
                    if (nickname.isNotEmpty()) {
                        it.put("nickname", nickname)
                    }
                    if (touxiang.isNotEmpty()) {
                        it.put("touxiang", touxiang)
                    }
                    it.put("auth", token)
                    it.put("username", uid)
                    it.put("email", email)
                    it.put("type", 2)
                    if (uuid.isNotBlank()) it.put("uuid", uuid)
                    val deviceInfo = DeviceIdUtils.getDeviceInfo()
                    it.put("deviceId",deviceInfo)
                    it.put("isEmulator",EmulatorUtils.emulatorDetected)
                    it.put("isVPN",EmulatorUtils.hasTunnelInterface())
                    it.put("g-recaptcha-response", robotToken)
                }
            )
        }) {
            success, result ->
            dismissLoginDialog()
            // On success, analytics and LoginSuccessEvent are posted before the invite-code
            // decision, so listeners hear of the login even if the invite step follows.
            if (success) {
                Net.behavior(50)
                FirebaseAnalytics.getInstance(this)
                    .logEvent("BindGoogleLogin", Bundle())

                AppEventsLogger.newLogger(this).logEvent("BindGoogleLogin")

                EventBus.getDefault().post(LoginSuccessEvent())

                // googleLogin is written only when the flag is true; a false value leaves any
                // earlier stored value unchanged.
                if (result.data?.bind_goog_flag == true){
                    SPUtils.put(this,AppConfig.googleLogin,result.data?.bind_goog_flag)
                }

                // A non-200 code inside a successful call only shows the message; processing of
                // the data continues.
                if (result.code!=200){
                    showT(result.msg)
                }
                // Stores the token and uuid in EEApp before branching, so they are set even while
                // the invite-code step is still pending.
                saveLoginToken(result.data!!)

                // proxy_t equal to 1 sends the user through invite-code binding; any other value
                // logs in directly.
                result.data?.let { data ->
                    if (data.proxy_t==1){
                        checkInviteCode(data)
                    }else{
                        onLoginSuccess(data)
                    }
                }

            } else {
                // The failure dialog cannot be closed by back or an outside tap. Confirm closes
                // the screen; cancel only hides the dialog so the user can retry.
                DialogRegistered(this, result.msg).let {
                    it.setOnViewClickClickListener(object : DialogRegistered.RegisterListener {
                        override fun onConfirm(text: String?) {
                            finish()
                        }

                        override fun onCancel() {
                            it.dismiss()
                        }
                    })
                    popupView = AlertDialogs.PopupBuilder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(it)
                        .show()
                }
                try {
                    // Signs out of the Google client after a failed login; any exception from this
                    // is ignored.
                    GoogleSignInHelper.getClient2(this).signOut()
                } catch (e: Exception) {

                }
            }
        }


    }

    /**
     * 服务器登录，成功后通知内嵌页面 googleBind 结果
     */
    fun serverLogin(
        token: String,
        uuid:String,
        nickname: String = "",
        touxiang: String = "",
        email: String = "",
        uid:String
    ) {
        // Sends the same body as touristLogin. Unlike it, this version sends no analytics, posts
        // no LoginSuccessEvent and does not call saveLoginToken; instead it notifies the embedded
        // page through EvalJsMessage.
        requestNet({ api ->
            api.touristLogin(
                HttpUtils.getRequestBody {
                    if (nickname.isNotEmpty()) {
                        it.put("nickname", nickname)
                    }
                    if (touxiang.isNotEmpty()) {
                        it.put("touxiang", touxiang)
                    }
                    it.put("auth", token)
                    it.put("username", uid)
                    it.put("email", email)
                    it.put("type", 2)
                    if (uuid.isNotBlank()) it.put("uuid", uuid)
                    val deviceInfo = DeviceIdUtils.getDeviceInfo()
                    it.put("deviceId",deviceInfo)
                    it.put("isEmulator",EmulatorUtils.emulatorDetected)
                    it.put("isVPN",EmulatorUtils.hasTunnelInterface())
                    it.put("g-recaptcha-response", robotToken)
                }
            )
        }) {
            success, result ->
            dismissLoginDialog()
            if (success) {
                Log.e(tag, "服务器登录成功")
                if (result.code!=200){
                    showT(result.msg)
                }

                if (result.data?.bind_goog_flag == true){
                    SPUtils.put(this,AppConfig.googleLogin,result.data?.bind_goog_flag)
                }

                result.data?.let { data ->
                    if (data.proxy_t==1){
                        checkInviteCode(data)
                    }else{
                        onLoginSuccess(data)
                    }
                }

                // Posted after the branch, even when onLoginSuccess has already called finish,
                // because finish does not stop the rest of this callback.
                EventBus.getDefault().post(EvalJsMessage("javascript:callback({res:1,type:'googleBind'})"))
            } else {
                val registered = DialogRegistered(this, result.msg)
                val builder = AlertDialogs.PopupBuilder(this)
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                try {
                    GoogleSignInHelper.getClient2(this).signOut()
                } catch (e: Exception) {

                }
                registered.setOnViewClickClickListener(object : DialogRegistered.RegisterListener {
                    override fun onConfirm(text: String?) {
                        finish()
                    }

                    override fun onCancel() {
                        registered.dismiss()
                        // Unlike touristLogin, cancel here also finishes the screen, so either
                        // button closes it.
                        finish()
                    }
                })
                popupView = builder.asCustom(registered).show()
                // On failure this screen finishes once the dialog is closed.
            }
        }
    }

    /**
     * An empty token leaves the earlier EEApp token and uuid in place.
     */
    private fun saveLoginToken(  bean: OnKey){
        if (bean.token.isNotEmpty()) {
            EEApp.token=bean.token
            EEApp.uuid=bean.uuid
        }
    }

    /**
     * With an empty token the screen just closes without opening MainActivity.
     */
    private  fun  onLoginSuccess(it: OnKey){
        if (it.token.isNotEmpty()) {
            EEApp.token=it.token
            EEApp.uuid=it.uuid
            MainActivity.start(this)
            finish()
        } else {
            finish()
        }
    }
    /**
     * Uses a locally stored INVITE_CODE when there is one; an empty code, or a failed bind, falls
     * back to the manual invite dialog.
     */
    private fun checkInviteCode (it:OnKey){
        val invitecode=
            SPUtils.get(this,"INVITE_CODE","") as String

        AppLog.e(invitecode)
        //本地如果有邀请码，直接绑定
        if (TextUtils.isEmpty(invitecode)){
            showInviteCodeDialog(it)
        }else{
            showLoading()
            // Inside getRequestBody, it is the request body and shadows the OnKey parameter; the
            // result callback names its own parameters, so its it is the OnKey again.
            requestNet({ api -> api.bindProxyCode(HttpUtils.getRequestBody {
                it.put("code",invitecode)
            }) }) { success, result ->
                dismissLoading()
                if (success) {
                    onLoginSuccess(it)
                    Net.behavior(36)
                FirebaseAnalytics.getInstance(this).logEvent("InviteUploadSuccess", Bundle())
                AppEventsLogger.newLogger(this).logEvent("InviteUploadSuccess")
                }else{
                    showInviteCodeDialog(it)
                }
            }
        }
    }
    /**
     * firebase 收到的回调
     */
    private fun handleFirebaseUser(firebaseUser: FirebaseUser?) {
        // A null user only shows a message; the progress dialog stays open on that path.
        if (firebaseUser == null) {
            showT(" FirebaseUser is null")
        }
        firebaseUser?.let {
            val showInviteCodeDialog = SPUtils.get(this, "showInviteCodeDialog", "") as String
            fetchFirebaseToken(
                firebaseUser
            )
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {

        Log.e(tag, "FireBase登录")

        // Builds a credential from the Google ID token alone, with a null access token.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    Log.e(tag, "FireBase登录成功回调")
                    handleFirebaseUser(user)
                } else {
                    // If sign in fails, display a message to the user.
                    showT(task.exception.toString())

                    dismissLoginDialog()
                }


            }
    }

    private fun startGoogleSignIn() {
        // The dialog is shown before launching the intent, and onActivityResult or a later
        // callback dismisses it.
        showLoginDialog()


        val signInIntent = googleSignInClient!!.signInIntent

        startActivityForResult(signInIntent, rcSignIn)
    }

    private fun showInviteCodeDialog(b: OnKey) {
       val code  = DialogInviteCode(this);

        // Saves the token first, so the session is stored whether the user submits a code or
        // skips.
        saveLoginToken(b)

        code.setOnViewClickClickListener(object : DialogInviteCode.InviteCodeCallback {
            override fun onSubmit(s: String?) {
                Net.behavior(12)
                FirebaseAnalytics.getInstance(this@LoginActOpen)
                    .logEvent("UpLoadInviteCode", Bundle())
                AppEventsLogger.newLogger(this@LoginActOpen).logEvent("UpLoadInviteCode")
                // An empty entry only shows a prompt and leaves the dialog open.
                if (TextUtils.isEmpty(s)) {
                    showT( "Enter invite code or skip")
                }else{
                    showLoading()
                    requestNet({ api -> api.bindProxyCode(HttpUtils.getRequestBody {
                        it.put("code",s!!)
                    })  }) {
                            success, result ->
                        dismissLoading()
                        if (success) {
                            // On a successful bind the popup is closed before MainActivity opens;
                            // on failure it stays open with the server message.
                            popupView?.dismissOrHideSoftInput()
                            onLoginSuccess(b)
                            Net.behavior(36)
                            FirebaseAnalytics.getInstance(this@LoginActOpen)
                                .logEvent("InviteUploadSuccess", Bundle())
                            AppEventsLogger.newLogger(this@LoginActOpen).logEvent("InviteUploadSuccess")
                        }else{
                            showT( result.msg)
                        }
                    }
                }
            }

            // Skipping still completes the login with the saved OnKey.
            override fun onCancel() {
                popupView?.dismissOrHideSoftInput()
                onLoginSuccess(b)
                Net.behavior(26)
                FirebaseAnalytics.getInstance(this@LoginActOpen)
                    .logEvent("SkipInviteCode", Bundle())
                AppEventsLogger.newLogger(this@LoginActOpen).logEvent("SkipInviteCode")
            }
        })

        popupView = AlertDialogs.PopupBuilder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(code)
            .show()

    }


    /**
     * 创建抖动动画
     *
     * @return 抖动动画对象
     */
    private fun createShakeAnimation(counts: Int): Animation {
        // Moves the view 10 px along x. CycleInterpolator(2) gives two sine cycles per run, so the
        // view swings between +10 and -10 px twice in 300 ms; repeatCount 1 plays it twice, 600 ms
        // in all.
        val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat()) // 摆动次数
        translateAnimation.repeatCount = 1 // 重复一次
        translateAnimation.duration = 300 // 持续时间
        return translateAnimation
    }


    fun dismissLoginDialog() {
        // Safe to call whether or not the dialog exists or is showing.
        if (loginDialog != null && loginDialog!!.isShowing) {
            loginDialog!!.dismiss()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        Log.e("xxx",(requestCode == rcSignIn).toString())
        Log.e("xxx",(requestCode == rcSignIn).toString()+ "   " + resultCode + "   ")
        // resultCode 0 is RESULT_CANCELED, which closes the screen. The result is still parsed
        // below, and its ApiException path dismisses the dialog.
        if (requestCode == rcSignIn && resultCode==0) {
            finish()
        }
        if (requestCode == rcSignIn) {
            // getResult throws ApiException when Google sign-in failed; the catch closes the
            // progress dialog.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account: GoogleSignInAccount? =
                    task.getResult(ApiException::class.java)
                if (account != null) {
                    account.id
                    // The Firebase step starts only when the account carries an ID token.
                    account.idToken?.let { firebaseAuthWithGoogle(it) }
                }
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                dismissLoginDialog()
            }
        }
        else {
                // Results for any other request code also close the progress dialog.
                dismissLoginDialog()
        }
    }
    fun showLoginDialog() {
        // Any earlier dialog is dismissed first, so only one progress dialog is showing at a time.
        dismissLoginDialog()
        loginDialog = AlertDialog.Builder(this)
            .setMessage("Logining...")
            .setCancelable(false)
            .show()
    }


}
