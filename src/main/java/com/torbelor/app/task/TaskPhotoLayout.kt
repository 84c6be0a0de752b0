/*
 * A task step view for uploading one photo. It shows a sample image, lets the user pick and
 * compress one gallery image, previews it, and lets them delete it. setImage wires the taps. A tap
 * on the upload area first asks checkStep. If imgpath is empty it opens the picker through getIm,
 * otherwise it shows imgpath in a dialog. A picker result sets imgpath through pickCompressPath,
 * then refreshPreview updates the view. imgpath is the shared state, and an empty value means no
 * photo is chosen.
 */
package com.torbelor.app.task

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import bus.EventDispatcher
import click.setClickHandler
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.databinding.ItemTaskphotoBinding
import com.torbelor.app.kit.GooleKit
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import compress.CompressListener
import compress.ImageCompressor
import app.dialog.ImageDialog
import events.ImageSelectedEvent
import app.ui.ImageLoader
import java.io.File

class TaskPhotoLayout : RelativeLayout {

    /**
     * Gate for the upload area: only a true result from canProceed lets a tap open the picker or
     * the preview dialog.
     */
    fun interface CheckStep { fun canProceed(): Boolean }

    lateinit var mBinding: ItemTaskphotoBinding
    private var checkStep: CheckStep? = null
    //相似度
    var picSimilarity = 0.0
    var imgpath: String = ""
    private val decodeOptions = BitmapFactory.Options()
    var act: Activity? =null
    //类型,截图页
    var type:String = ""
    var d: () -> Unit = {}
    /**
     * With no showType, type stays empty, so initView hides the screenshot button.
     */
    constructor(context: Activity) : super(context, null) {
        initView(context)
    }

    /**
     * Shows the chosen image, reveals the delete button and hides the tap hint. It then posts
     * ImageSelectedEvent so other listeners can react to the new image.
     */
    private fun refreshPreview() {
        Glide.with(act!!).load(imgpath).into(mBinding.upimg)
        mBinding.delete.isVisible = true
        mBinding.imgGif.isVisible = false
        EventDispatcher.getDefault().post(ImageSelectedEvent())
    }

    constructor(context: Activity,showType: String) : super(context, null) {
        // type must be set before initView, because initView reads it to decide whether the
        // screenshot button is shown.
        type = showType
        initView(context)
    }

    fun setCheckStep(onCheckTaskUtils: CheckStep?) {
        checkStep = onCheckTaskUtils
    }

    private fun initView(context: Activity) {
        mBinding = ItemTaskphotoBinding
            .inflate(LayoutInflater.from(context), this, true)
        act = context
        if(!TextUtils.isEmpty(type)){
            mBinding.screenshot.setOnClickListener {
                // A type containing "http" opens in the browser; any other non-empty value is
                // passed to openTargetApp.
                if(type.contains("http")){
                    GooleKit.jumpeBorw(context,type)
                }else{
                    GooleKit.openTargetApp(context,type)
                }
            }
        }else{
            mBinding.screenshot.setVisibility(View.GONE)
        }
        Glide.with(mBinding.imgGif).asGif().load(R.drawable.tap).into(mBinding.imgGif)
    }

    fun setImage(demo: String) {
        Glide.with(context).load(demo).into(mBinding.demoimg)
        mBinding.demoimg.setClickHandler {
            ImageDialog(act!!, demo).show()
        }
        mBinding.uproot.setClickHandler {
            // When no checkStep was set, the safe call yields null, which is not true, so the tap
            // does nothing.
            if (checkStep?.canProceed() != true) return@setClickHandler
            if (imgpath.isEmpty()) {
                getIm()
            } else {
                ImageDialog(act!!, imgpath).show()
            }
        }
        mBinding.delete.setClickHandler {
            // 清空图片 path，更新 UI 等逻辑
            imgpath = ""
            Glide.with(act!!).load(imgpath).into(mBinding.upimg)
            it.isVisible=false
        }
    }

    private fun getIm(){
        var id_photo = com.luck.picture.lib.config.SelectMimeType.ofImage()
        PictureSelector
        .create(act)
        .openGallery(id_photo)
        .setDefaultLanguage(2)
        .setImageEngine(ImageLoader.getInstance())
        .setMaxSelectNum(1)
        .setCompressEngine(CompressFileEngine { context, list, call ->
            ImageCompressor.with(context).load(list).ignoreBy(100).setCompressListener(object : CompressListener {
                override fun onStart() {}
                // On failure the callback gets null as the compressed path, so pickCompressPath
                // falls back to realPath or availablePath.
                override fun onError(source: String, e: Throwable) {
                    call?.onCallback(source, null)
                }
                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }
            }).launch()
        }).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    result[0]?.apply { imgpath = pickCompressPath(this);refreshPreview() }
                }
            }

            override fun onCancel() { /* 取消逻辑可空 */
            }

        })
    }

     // Prefers the compressed path, then the real path, then the available path
     private fun pickCompressPath(m: LocalMedia)
     =if (!TextUtils.isEmpty(m.compressPath)) m.compressPath
          else if (TextUtils.isEmpty(m.realPath)) m.availablePath else m.realPath

     private fun pickRealPath(m: LocalMedia)= if (TextUtils.isEmpty(m.realPath)) m.availablePath else m.realPath

}
