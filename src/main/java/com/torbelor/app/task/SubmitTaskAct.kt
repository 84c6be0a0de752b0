/*
 * Shows one task's example photos and deadline countdown, then uploads the user's photos one at a
 * time and submits their URLs for that task. onCreate reads the task number and required photo
 * count, and requestTaskInfo fetches the task to start the countdown and build one photo layout
 * per example image. submit gathers the chosen paths and checks their count. startUpload resets
 * the URL string and posts index 0 to uiHandler, and each upload callback posts the next index
 * until the chain ends in submitImgUrls. imgPaths and imgUrls are shared state and are rebuilt on
 * every submit.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.dialog.TaskTipDialog
import app.event.ReviewHelper
import app.util.setClickHandler
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.Upload
import com.torbelor.app.databinding.ActSubmittaskBinding
import com.torbelor.app.kit.Che
import com.torbelor.app.kit.UploadUtil
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.MultipartBody

class SubmitTaskAct : KtBaseAct() {
    private lateinit var binding: ActSubmittaskBinding
    var dialog: AlertDialog? = null

    /**
     * Milliseconds remaining before the task deadline, lowered by 1000 on each timer tick.
     */
    var timeLeft: Long = 0
    var no = ""
    /**
     * One layout per example image, in the order the server returned them; collectImgPaths reads
     * them in the same order.
     */
    val photoLayouts = mutableListOf<TaskPhotoLayout>()
    val imgPaths = mutableListOf<String>()
    /**
     * Exact number of photos required before upload may start; onCreate overwrites it from the
     * intent and falls back to 9.
     */
    var imgNum = 9

    /**
     * URLs of the uploaded photos joined with "|", e.g. "u1|u2|u3".
     */
    var imgUrls = ""

    // Uploads the images one by one; msg.what is the index of the image to upload next.
    // When no image is left, the collected urls are submitted.
    val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (Che.ck(imgPaths, what).OK()) {
                uploadSingle(imgPaths[what]) {
                    // A failed upload passes null, so its URL is skipped but the chain still
                    // continues.
                    it?.apply {
                        if (imgUrls.isEmpty()) {
                            imgUrls = it.url
                        } else {
                            imgUrls = imgUrls + "|" + it.url
                        }
                    }
                    // Posting the next index only from inside the callback keeps the uploads
                    // strictly sequential.
                    uploadNext(what)
                }
            } else {
                dismissDialog()
                submitImgUrls(imgUrls)
            }
        }
    }

    /**
     * Layouts with an empty path are left out, so imgPaths holds only photos the user actually
     * picked.
     */
    fun collectImgPaths() {
        imgPaths.clear()
        for (layout in photoLayouts) {
            if (layout.imgpath.length > 0) {
                imgPaths.add(layout.imgpath)
            }
        }
    }

    var timerHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The decrement comes before the check, so 500 ms left becomes -500 and the timer
            // stops without a final redraw.
            timeLeft -= 1000
            if (timeLeft < 0) {
                return
            }
            if (isFinishing) {
                return
            }
            binding.topRoot.updateCountdown(timeLeft)
            // Reschedules itself, giving a tick about once per second while time remains.
            sendEmptyMessageDelayed(0, 1000)
        }
    }


    fun dismissDialog() {
        if (dialog != null && dialog?.ownerActivity != null) {
            if (dialog?.ownerActivity?.isFinishing() == false) {
                dialog?.dismiss()
            }
        }
    }

    @SuppressLint("SimpleDateFormat", "SetJavaScriptEnabled", "SetTextI18n")
    fun requestTaskInfo() {
        // Clears pending ticks so that calling this again does not run two countdowns at once.
        timerHandler.removeCallbacksAndMessages(null)
        requestNet({ api ->
            api.task_info(HttpUtils.getRequestBody {
                it["no"] = no
            })
        }) { isSuccess, res ->
            binding.pb.visibility = View.GONE
            if (isSuccess) {
                res.data?.let { data ->
                    binding.topRoot.visibility = View.VISIBLE
                    if (data.is_get == 1) {
                        binding.topRoot.mBinding.timeRoot.visibility = View.VISIBLE
                        // The difference is multiplied by 1000 to get milliseconds, e.g. limit
                        // 1060 and now 1000 give 60000.
                        timeLeft = (data.limit_time - data.now_time) * 1000
                        // A past deadline shows zero and no timer is started.
                        if (timeLeft <= 0) {
                            timeLeft = 0
                        } else {
                            timerHandler.sendEmptyMessageDelayed(0, 1000)
                        }
                        binding.topRoot.updateCountdown(timeLeft)
                    }
                    data.img_example?.let {
                        for (img in it) {
                            val taskPhotoLayout = TaskPhotoLayout(this)
                            taskPhotoLayout.setImage(img.img)
                            photoLayouts.add(taskPhotoLayout)
                            // A value of -1 means MATCH_PARENT for both width and height.
                            binding.listroot.addView(taskPhotoLayout, LinearLayout.LayoutParams(-1, -1))
                        }
                    }
                }
            }
        }
    }

    fun showUploadDialog() {
        dismissDialog()
        dialog = AlertDialog.Builder(this).setMessage("Upload...").setCancelable(false).show()
    }

    fun startUpload() {
        imgUrls = ""
        showUploadDialog()
        uiHandler.sendEmptyMessage(0)
    }

    fun submit() {
        collectImgPaths()
        // The count must match exactly; for example, with imgNum 3 and two photos picked, the
        // message is formatted with "3" and the upload stops.
        if (imgNum != imgPaths.size) {
            val msg = String.format(getString(R.string.dfgdsfgsdf), imgNum.toString())
            showT(msg)
            return
        }
        // Covers the case where imgNum is 0 and no photos were picked.
        if (imgPaths.size == 0) {
            return
        }

        startUpload()
    }

    fun submitImgUrls(imgurls: String) {
        // If every upload failed, nothing is sent; the upload dialog has already been dismissed by
        // this point.
        if (imgurls.length == 0) {
            return
        }
        FirebaseAnalytics.getInstance(this).logEvent("onUploadPic", Bundle())
        AppEventsLogger.newLogger(this).logEvent("onUploadPic")
        requestNet({ api ->
            api.task_submit(HttpUtils.getRequestBody {
                it["no"] = no
                it["img"] = imgurls
            })
        }) { isSuccess, res ->
            if (isSuccess) {
                FirebaseAnalytics.getInstance(this).logEvent("onUploadPicSuccessful", Bundle())
                AppEventsLogger.newLogger(this).logEvent("onUploadPicSuccessful")
                sendEvent(ReviewHelper())
                // The activity finishes only once the tip dialog's callback runs.
                TaskTipDialog(this, EEApp.getApp().getString(R.string.kjjsdfjkdfls)) { finish() }.show()
            }
        }
    }


    fun uploadNext(curr_index: Int) {
        // Past the last index, uiHandler takes its other branch and submits the URLs.
        uiHandler.sendEmptyMessage(curr_index + 1)
    }

    fun uploadImages() {
        requestNet({ api ->
            val parts: List<MultipartBody.Part> = UploadUtil.imgBody(imgPaths, "img")
            api.upload(parts)
        }) { isSuccess, res ->
            showT(res.data.toString())
        }
    }

    /**
     * Despite its name, url is a local image path; call receives the upload result, or null on
     * failure.
     */
    fun uploadSingle(url: String, call: (data: Upload?) -> Unit) {
        requestNet({ api ->
            val parts: List<MultipartBody.Part> = UploadUtil.imgBodysignle(url, "img", "")
            api.upload(parts)
        }, null, false, { isSuccess, res ->
            if (isSuccess) {
                call.invoke(res.data)
            } else {
                call.invoke(null)
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSubmittaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imgNum = intent.getIntExtra("img_num", 9)
        no = intent.getStringExtra("no").toString()
        // An empty task number ends the activity.
        if (no.length == 0) {
            finish()
        }
        binding.submit.setClickHandler {
            submit()
        }
        requestTaskInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued upload steps so no further uploads start after the activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun start(context: Activity, no: String, img_num: Int) {
            val intent = Intent(context, SubmitTaskAct::class.java)
            intent.putExtra("no", no)
            intent.putExtra("img_num", img_num)
            context.startActivity(intent)
            // Zero resources turn off the enter and exit animations.
            context.overridePendingTransition(0, 0)
        }
    }
}
