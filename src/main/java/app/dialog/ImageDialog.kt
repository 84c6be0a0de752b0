/*
 * Shows an image from a URL, loaded with Glide, in a dialog that fills the width and wraps its
 * height. Tapping the close button or the photo itself dismisses it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogImageBinding

class ImageDialog(var activity: Activity, val url: String) :
    Dialog(activity, R.style.customDialog_1) {

    lateinit var binding: DialogImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }

        // The binding is inflated only here, so binding must not be touched before onCreate has
        // run.
        binding = DialogImageBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.close.setOnClickListener(this::onCloseClick)
        binding.photoView.setOnClickListener(this::onPhotoClick)
        Glide.with(activity).load(url).into(binding.photoView)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onPhotoClick(v: View) {
        dismiss()
    }


}
