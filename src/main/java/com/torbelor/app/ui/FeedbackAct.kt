/*
 * An Android feedback screen that collects a feedback type from a chip group, a description, an
 * email and up to two images, then sends them to the server. Images picked with PictureSelector
 * are kept in selectedMedia, and updateImageViews draws them into two image slots. On submit, the
 * description is checked first. submitFeedback then uploads the images one round at a time and
 * collects the returned URLs in imgUrls. submitFeedbackRequest posts the form with those URLs and
 * closes the screen on success.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import app.ui.ImageLoader
import com.torbelor.app.R
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.databinding.ActivityFeedbackBinding
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.kit.UploadUtil
import com.google.android.material.chip.Chip
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class FeedbackAct : KtBaseAct() {
    companion object {
        /**
         * Opens this screen from the given activity with a fade-in/fade-out transition in place of
         * the default one.
         */
        fun start(context: Activity) {
            val intent = Intent(context, FeedbackAct::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private lateinit var binding: ActivityFeedbackBinding
    /**
     * Holds at most two picked images in pick order. Item 0 is drawn in the img2 slot and item 1
     * in the img slot. submitFeedback receives this same list and removes items from it as uploads
     * succeed.
     */
    var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Uploaded image URLs joined by "|", for example "u1|u2". It is only ever appended to, so URLs
     * from an earlier submit stay in it while the screen is open.
     */
    private var imgUrls: String = ""
    private val feedbackType: Int
        get() {
            // Defaults to 6 when no chip is checked; otherwise it is the 1-based position of the
            // last checked chip, so a checked third chip gives 3.
            var index = 6
            for (i in 0 until binding.chipGroup.childCount) {
                if ((binding.chipGroup.getChildAt(i) as Chip).isChecked) {
                    index = i + 1
                }
            }
            return index
        }
    private val email: String
        get() {
            return binding.etEmail.text.toString().trim()
        }
    private val feedbackText: String
        get() {
            return binding.tvFeedback.text.toString()
        }

    /**
     * @param imgList 从PictureSelector获取图片列表结果
     * @return 返回图片绝对路径集合
     */
    private fun readMediaPaths(imgList: List<LocalMedia>): List<String> {
        // For each item, uses availablePath and falls back to realPath when availablePath is
        // empty; null entries are skipped.
        val imgPathList: MutableList<String> = ArrayList()
        for (media in imgList) {
            if (null == media) continue
            if (TextUtils.isEmpty(media.availablePath)) {
                imgPathList.add(media.realPath)
            } else {
                imgPathList.add(media.availablePath)
            }
        }
        Log.e("xxx", imgPathList.toString())
        return imgPathList
    }

    private fun pickImages() {
        // The gallery limit shrinks with the current selection: with one image already chosen,
        // only 1 more can be picked.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoader.imageEngine())
            .setMaxSelectNum(2 - selectedMedia.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        selectedMedia.addAll(result)
                        // Trims the list back to the first two items if the new picks push it past
                        // two.
                        if (selectedMedia.size > 2) {
                            selectedMedia = selectedMedia.subList(0, 2)
                        }
                        updateImageViews(selectedMedia)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun updateImageViews(imgList: List<LocalMedia>) {
        // With no images, the second slot and the first slot's delete button are hidden; the first
        // slot is left as it was.
        if (imgList.isEmpty() || imgList.size == 0) {
            binding.rlImg2.visibility = View.GONE
            binding.imgDelete.visibility = View.GONE
        } else {
            val paths: List<String> = readMediaPaths(imgList)
            // A single image goes into the img2 slot, and the img slot is cleared and shows its
            // add button for a second pick.
            if (imgList.size == 1) {
                binding.rlImg2.visibility = View.VISIBLE
                binding.imgDelete2.visibility = View.VISIBLE
                binding.img2Chose.setImageURI(Uri.parse(paths[0]))
                binding.img2Add.visibility = View.GONE
                binding.rlImg.visibility = View.VISIBLE
                binding.imgDelete.visibility = View.GONE
                binding.imgChose.setImageURI(null)
                binding.imgAdd.visibility = View.VISIBLE
            } else if (imgList.size == 2) {
                binding.rlImg2.visibility = View.VISIBLE
                binding.imgDelete2.visibility = View.VISIBLE
                binding.img2Chose.setImageURI(Uri.parse(paths[0]))
                binding.img2Add.visibility = View.GONE
                binding.rlImg.visibility = View.VISIBLE
                binding.imgDelete.visibility = View.VISIBLE
                binding.imgChose.setImageURI(Uri.parse(paths[1]))
                binding.imgAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Posts type, text, the email under the "phone" key and the joined image URLs. The server
     * message is always shown, and the loading state is dismissed before any close.
     */
    private fun submitFeedbackRequest(imgUrl: String) {
        showLoading()
        requestNet({
            it.feedback(
                HttpUtils.getRequestBody {
                    it.put("type", feedbackType)
                    it.put("text", feedbackText)
                    it.put("phone", email)
                    it.put("img", imgUrl)
                }
            )
        }, null, callback = { state, res ->
            ToastKit.showBottom(this, res.msg)
            dismissLoading()
            if (state) {
                // Waits 500 ms so the success toast can be seen, then closes with the same fade
                // used to open.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }, 500)
            }
        })
    }

    /**
     * Calls itself after every successful upload until the list is empty. Each round sends the
     * paths of all items still in the list. It then drops the first item and appends the returned
     * URL. For two images this gives two rounds and imgUrls like "u1|u2". A failed upload stops
     * the chain and shows the server message.
     */
    private fun submitFeedback(imgList: MutableList<LocalMedia>) {
        showLoading()
        if (imgList.size > 0) {
            requestNet({
                it.upload(
                    UploadUtil.imgBody(
                        readMediaPaths(imgList),
                        "feedback"
                    )
                )
            }, callback = { state, res ->
                if (state) {
                    if (imgList.size > 0) {
                        imgList.removeFirst()
                        if (TextUtils.isEmpty(imgUrls)) {
                            imgUrls = res.data?.url.toString()
                        } else {
                            imgUrls += "|" + res.data?.url
                        }
                        submitFeedback(imgList)
                    }
                } else {
                    dismissLoading()
                    ToastKit.showBottom(this, res.msg)
                }
            })
        } else {
            // Images are required: if no URL has been collected, submission stops with a prompt
            // instead of posting the form.
            if (TextUtils.isEmpty(imgUrls)) {
                dismissLoading()
                ToastKit.show(this, R.string.please_upload_img)
            } else {
                submitFeedbackRequest(imgUrls)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(binding.root)

        binding.title.title.text = resources.getText(R.string.feedback)

        binding.tvFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Updates the character counter shown against the 200 limit, for example "45/200".
                binding.tvTextCount.text = ("${s.toString().length}/200")
            }

        })
        binding.title.imgBack.setOnClickListener {
            finish()
        }

        binding.imgAdd.setOnClickListener {
            pickImages()
        }

        // This delete button sits on the img2 slot, which shows item 0, so it removes the first
        // image.
        binding.imgDelete2.setOnClickListener() {
            if (selectedMedia.size > 0) {
                selectedMedia.removeFirst()
            }
            updateImageViews(selectedMedia)
        }

        // This delete button sits on the img slot, which shows item 1, so it removes the last
        // image.
        binding.imgDelete.setOnClickListener {
            if (selectedMedia.size > 0) {
                selectedMedia.removeLast()
            }
            updateImageViews(selectedMedia)
        }

        binding.tvSubmit.setOnClickListener {
            if (feedbackText.isEmpty()) {
                ToastKit.showBottom(
                    this,
                    resources.getString(R.string.please_describe_your_problem)
                )
                return@setOnClickListener
            }

            // Descriptions shorter than 20 characters are rejected before any upload starts.
            if (feedbackText.length < 20) {
                ToastKit.showBottom(
                    this,
                    resources.getString(R.string.the_number_of_char)
                )
                return@setOnClickListener
            }

            submitFeedback(selectedMedia)
        }
    }
}
