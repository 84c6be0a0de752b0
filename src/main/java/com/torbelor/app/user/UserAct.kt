/*
 * Shows the signed-in user's profile screen and lets them change their avatar, nickname and email.
 * Each change is a server request followed by a fresh profile fetch that rebinds the views.
 * Profile data comes from EEApp's cached UserInfo and from Net.getUserinfo, and both go into
 * bindUserInfo, which fills the views and attaches click handlers. The avatar path chains
 * pickAvatar, uploadAvatar and saveAvatarUrl, and each step starts the next only once it has a
 * value. binding is inflated in onCreate before any bind runs, and onResume rereads the cached
 * user to set the phone views.
 */
package com.torbelor.app.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.dialog.NoticeDialog
import app.dialog.SetNicknameDialog
import app.ui.ImageLoader
import app.util.loadString
import app.util.setClickHandler
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.Upload
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.databinding.ActUserBinding
import com.torbelor.app.kit.UploadUtil
import com.torbelor.app.ui.AuthenticationActivity
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

class UserAct : KtBaseAct() {
    /**
     * Counts taps on the vview area; it is never reset, so once it passes 10 every further tap
     * opens the info dialog.
     */
    var clickCount: Int = 0
    lateinit var binding: ActUserBinding

    var permissions: RxPermissions? = null
    var disposable: Disposable? = null
    val tasks: MutableList<MyTask> = mutableListOf()

    /**
     * Sends the email in a request body; the callback ignores the success flag, shows the server
     * message either way, then refetches the profile.
     */
    fun changeEmail(email: String) {
        requestNet({ service: CommonApi ->
            service.email_edit(HttpUtils.getRequestBody { params: HashMap<String, Any> ->
                params.put("email", email)
            })
        }) { _: Boolean, res: BaseResponse<Any> ->
            showT(res.msg)
            Net.getUserinfo { userInfo: UserInfo -> bindUserInfo(userInfo) }
        }
    }

    fun pickAvatar() {
        // Limits the gallery to one image; an empty result or a null first entry does nothing.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoader.engine()).setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onCancel() {}
            override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                val size = result.size
                if (size > 0) {
                    val localMedia = result.get(0)
                    if (localMedia != null) {
                        // realPath is preferred, and availablePath is used only when realPath is
                        // null or empty.
                        if(TextUtils.isEmpty(localMedia.realPath)) {
                            uploadAvatar(localMedia.availablePath)
                        }else {
                            uploadAvatar(localMedia.realPath)
                        }
                    }
                }
            }
        })
    }

    fun bindUserInfo(data: UserInfo) {
        val touxiang = data.touxiang
        // Glide falls back to the launcher icon on a failed load, and any exception thrown while
        // starting the load is logged so the rest of the binding still runs.
        try {
            Glide.with(this).load(touxiang).error(R.mipmap.ic_launcher).into(binding.imgUserAvatar)
        } catch (e: Exception) {
            Log.e("xxx", "Glide捕获异常 请优化")
        }
        binding.username.text = data.nickname
        binding.tvUserId.text = data.uid.toString()
        // Handlers are attached again on every bind, so after a refetch they hold the newest data;
        // for example, the nickname dialog opens prefilled with the latest nickname.
        setClickHandler(binding.imgUserAvatar) {
            pickAvatar()
        }

        setClickHandler(binding.usernameroot) {
            SetNicknameDialog(
                this, data.nickname, loadString(R.string.set_nick_name), loadString(R.string.input_nick)
            ) { inputText: String ->
                changeNickname(inputText)
            }.show()
        }

        setClickHandler(binding.llBindPhone) {
            AuthenticationActivity.start(this)
        }

        setClickHandler(binding.llPrivacyPolicy) {
            // The privacy page opens only when getLanguage3 returns a non-empty string.
            var url = EEApp.getLanguage3()
            if (url.isNotEmpty()) {
                WebAct.start(this, url)
            }
        }
    }

    fun changeNickname(inputText: String) {
        requestNet({ service: CommonApi ->
            service.nick_name_edit(HttpUtils.getRequestBody { params: HashMap<String, Any> ->
                params.put("nickname", inputText)
            })
        }) { _: Boolean, res: BaseResponse<Any> ->
            showT(res.msg)
            Net.getUserinfo { userInfo: UserInfo -> bindUserInfo(userInfo) }
        }
    }

    fun saveAvatarUrl(img: String) {
        requestNet({ service: CommonApi ->
            service.touxiang_edit(HttpUtils.getRequestBody { params: HashMap<String, Any> ->
                params.put("url", img)
            })
        }) { _: Boolean, res: BaseResponse<Any> ->
            showT(res.msg)
            Net.getUserinfo { userInfo: UserInfo -> bindUserInfo(userInfo) }
        }
    }

    /**
     * Uploads the file under the field name "touxiang" and calls saveAvatarUrl only when the call
     * succeeds with non-null data and a non-null url; other outcomes end silently here.
     */
    fun uploadAvatar(img: String) {
        requestNet({ service: CommonApi ->
            service.upload(UploadUtil.imgBody(listOf(img), "touxiang"))
        }) { success: Boolean, data: BaseResponse<Upload> ->
            if (success) {
                val datadata = data.data
                if (datadata != null) {
                    val url = datadata.url
                    if(url != null) {
                        saveAvatarUrl(url)
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init() //状态栏字体是深色，不写默认为亮色

        binding = ActUserBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        permissions = RxPermissions(this)

        // Shows the cached profile at once, then the network result rebinds the views when it
        // arrives.
        var data = EEApp.getUserInfo()
        if (data != null) {
            bindUserInfo(data)
        }
        Net.getUserinfo { userInfo: UserInfo ->
            bindUserInfo(userInfo)
        }

        setClickHandler(binding.title) {
            // Only a debuggable build copies the token to the clipboard; in other builds, taps on
            // the title do nothing.
            if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.text = EEApp.getToken()
            }
        }
        setClickHandler(binding.imgClose) {
            finish()
        }
        setClickHandler(binding.vview) {
            clickCount++

            if (clickCount > 10) {
                // Builds four dialog lines: a fixed string, "release", the platform name, and the
                // version code and name in brackets.
                var sub =
                "06131347\n"+
                        "release\n" +
                        "${EEApp.getPlatformName()}\n" +
                        "[${EEApp.getVersionCode()} ${EEApp.getVersionName()}]"
                val noticeDialog = NoticeDialog(this, sub)
                noticeDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)

                noticeDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bind-phone row is hidden when the cached area equals 4; a null user leaves it as it
        // is, and nothing here makes it visible again.
        if (EEApp.getUserInfo()?.area == 4) {
            binding.llBindPhone.visibility = View.GONE
        }
        // A null user or an empty phone shows the hint; otherwise the hint is hidden and the
        // number is displayed.
        if (EEApp.getUserInfo()?.phone.isNullOrEmpty()) {
            binding.imgHint.visibility = View.VISIBLE
        } else {
            binding.imgHint.visibility = View.GONE
            binding.tvPhoneNum.text = EEApp.getUserInfo()?.phone
        }
    }

    companion object Launcher {
        /**
         * Returns without navigating when there is no cached user; the zero transition arguments
         * turn off the open animation.
         */
        fun start(context: Activity) {
            val data = EEApp.getUserInfo()
            if (null == data) return
            val aty = UserAct::class.java
            val intent = Intent(context, aty)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }
}
