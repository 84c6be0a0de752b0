/*
 * Feeds a list of HomeScroll items to a youth banner, inflating one ItemCarouselBinding per holder
 * in onCreateHolder and filling it in onBindView. Each bind switches on type to show one of four
 * constraint groups and hide the other three. It then loads avatar strings through ImageLoader and
 * writes the data and money text into that group's views. Holders are reused across pages, so each
 * matched branch sets all four visibility flags explicitly.
 */
package com.torbelor.app.custom

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torbelor.app.bean.HomeScroll
import com.torbelor.app.databinding.ItemCarouselBinding
import com.youth.banner.adapter.BannerAdapter
import app.ui.ImageLoader

class CarouselAdapter(
    val context: Activity, val items: List<HomeScroll>
) : BannerAdapter<HomeScroll, KtCommonVH<ItemCarouselBinding>>(items) {

    override fun onBindView(
        holder: KtCommonVH<ItemCarouselBinding>, data: HomeScroll, position: Int, size: Int
    ) {
        val t = data
        val binding = holder.mbinding
        // Types 1 and 5 share a branch and differ only in which group and views they fill. A type
        // outside 1 to 5 matches no branch, so the holder keeps whatever it showed from its
        // previous bind.
        when (t.type) {
            1, 5 -> {
                if (t.type == 5) {
                    binding.constraintOne.isVisible = false
                    binding.constraintTwo.isVisible = false
                    binding.constraintThree.isVisible = false
                    binding.constraintFour.isVisible = true
                    // Only the first avatar is used, cast to String. An empty list skips the load
                    // call, leaving the image view untouched.
                    if (t.avatar.isNotEmpty()) {
                        ImageLoader.getInstance().loadImage(
                            context, t.avatar[0] as String, binding.avatarType4One, 1000
                        )
                    }
                    binding.tvHintType4Two.text = t.data
                    binding.tvHintType4Money.text = t.money
                } else {
                    binding.constraintOne.isVisible = true
                    binding.constraintTwo.isVisible = false
                    binding.constraintThree.isVisible = false
                    binding.constraintFour.isVisible = false
                    if (t.avatar.isNotEmpty()) {
                        ImageLoader.getInstance().loadImage(
                            context, t.avatar[0] as String, binding.avatarType1One, 1000
                        )
                    }
                    binding.tvHintType1Two.text = t.data
                    binding.tvHintType1Money.text = t.money
                }
            }

            2 -> {
                binding.constraintOne.isVisible = false
                binding.constraintTwo.isVisible = true
                binding.constraintThree.isVisible = false
                binding.constraintFour.isVisible = false
                // All three avatars load only when at least three are present. For example, a size
                // of 2 loads none, and the three views keep their earlier images.
                if (t.avatar.size >= 3) {
                    ImageLoader.getInstance().loadImage(context, t.avatar[0] as String, binding.avatarOne, 1000)
                    ImageLoader.getInstance().loadImage(context, t.avatar[1] as String, binding.avatarTwo, 1000)
                    ImageLoader.getInstance().loadImage(context, t.avatar[2] as String, binding.avatarThree, 1000)
                }

                binding.tvHintTwo.text = t.data
                // Money text is blanked for type 2 rather than taken from t.money.
                binding.tvHintMoney.text = ""
            }

            // Types 3 and 4 show only the data text; no avatar or money view is set.
            3, 4 -> {
                binding.constraintOne.isVisible = false
                binding.constraintTwo.isVisible = false
                binding.constraintThree.isVisible = true
                binding.constraintFour.isVisible = false
                binding.tvHintOne.text = t.data
            }
        }
    }

    /**
     * attachToRoot is false because the containing list adds the view itself; passing parent still
     * lets the layout params resolve.
     */
    override fun onCreateHolder(
        parent: ViewGroup?, viewType: Int
    ): KtCommonVH<ItemCarouselBinding> {
        val inflate = ItemCarouselBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return KtCommonVH(inflate)
    }
}
