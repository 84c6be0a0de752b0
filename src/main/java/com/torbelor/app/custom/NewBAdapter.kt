/*
 * Banner adapter that shows one HelpBean image per page and turns a tap into navigation plus
 * analytics. onCreateHolder inflates the item binding, and onBindView loads data.img_url with
 * Glide and installs a click handler tied to that position's bean.
 */
package com.torbelor.app.custom

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torbelor.app.api.Net
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.databinding.ItembannernewBinding
import com.torbelor.app.user.HelpInfoAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.youth.banner.adapter.BannerAdapter

class NewBAdapter(val mActivity: Activity, val list: List<HelpBean>) : BannerAdapter<HelpBean, KtCommonVH<ItembannernewBinding>>(list) {
    override fun onBindView(holder: KtCommonVH<ItembannernewBinding>, data: HelpBean, position: Int, size: Int) {
        val binding = holder.mbinding
        binding.let {
            Glide.with(mActivity).load(data.img_url).into(it.img)
            it.img.setOnClickListener {
                // A click opens HelpInfoAct for this bean's id and passes 20 to Net.behavior. It
                // then logs the same BannerClick event to Firebase Analytics, with an empty
                // Bundle, and to the Facebook AppEventsLogger.
                HelpInfoAct.start(mActivity, data.id)
                Net.behavior(20)
                FirebaseAnalytics.getInstance(mActivity).logEvent("BannerClick",Bundle())
                AppEventsLogger.newLogger(mActivity).logEvent("BannerClick");
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): KtCommonVH<ItembannernewBinding> {
        // attachToRoot is false because the RecyclerView behind the banner attaches the returned
        // item view itself.
        return KtCommonVH(
            ItembannernewBinding.inflate(
                LayoutInflater.from(mActivity),
                parent,
                false
            )
        )

    }
}
