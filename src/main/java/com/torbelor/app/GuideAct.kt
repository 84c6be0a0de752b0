/*
 * Runs a four-page onboarding pager and, when it ends, stores the "guide" flag and opens
 * LoginActTourist. onCreate inflates the pages, fits the first two to the country of the resource
 * locale, wires an adapter over the pages list and sends each page change to updateIndicator.
 * updateIndicator stores the page index in btNext's tag and switches which of tvStart and btNext
 * is shown. The countdown timer reads that tag, so it relies on updateIndicator having run first.
 * The buttons end the guide through finishGuide.
 */
package com.torbelor.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torbelor.app.api.Net
import com.torbelor.app.databinding.ActGuideBinding
import com.torbelor.app.databinding.ActSp1Binding
import com.torbelor.app.databinding.ActSp2Binding
import com.torbelor.app.databinding.ActSp3Binding
import com.torbelor.app.databinding.ActSp4Binding
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.splash.LoginActTourist
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import java.util.Locale

class GuideAct : AppCompatActivity() {
    /**
     * Page views in pager order. The adapter adds and removes these same instances, so a page
     * removed by destroyItem comes back as the same view.
     */
    val pages: MutableList<View> = ArrayList()
    /**
     * One flag per page, indexed by position and passed to vp.setNoScroll. updateIndicator reads
     * it on each page change, and the countdown clears the current page's entry when it ends. All
     * four start false.
     */
    private val noScrollFlags = arrayOf(false, false, false, false)
    private lateinit var binding: ActGuideBinding

    private lateinit var startText: String
    private lateinit var nextText: String

    /**
     * Counts down three seconds in one-second ticks and labels btNext with the whole seconds left.
     * When it ends, it enables btNext and gives it a click action for the current page. It reads
     * the page from btNext.tag, so the Int cast needs updateIndicator to have set the tag.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3 * 1000.toLong(), 1000.toLong()) {
        override fun onTick(l: Long) {
            if (binding.btNext.tag as Int == 2) {
                // l is the milliseconds left, and the +1 rounds up: with l = 2999 the label ends
                // in (3), and with l = 999 it ends in (1).
                binding.btNext.text = startText + "(" + (l / 1000 + 1) + ")"
            } else {
                binding.btNext.text = nextText + "(" + (l / 1000 + 1) + ")"
            }
        }

        override fun onFinish() {
            val pos: Int = binding.btNext.tag as Int
            binding.btNext.isEnabled = true
            // Clears this page's no-scroll flag and applies it again, so the pager follows the
            // flag once the wait is over.
            noScrollFlags[pos] = false
            binding.vp.setNoScroll(noScrollFlags[pos])
            if (pos == 2) {
                binding.btNext.text = startText
            } else {
                binding.btNext.text = nextText
            }
            // Replaces any earlier click action on btNext: index 2 ends the guide, and other
            // indexes move the pager forward one page. pos is captured here, so the action stays
            // tied to the page the countdown ran on.
            binding.btNext.setOnClickListener {
                if (pos == 2) {
                    finishGuide()
                } else {
                    binding.vp.setCurrentItem(pos + 1)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();

        // Kept in fields because both the timer and updateIndicator build btNext labels from them.
        nextText = getString(R.string.next)
        startText = getString(R.string.start2)

        // Only countryss, the region code of the resource configuration's locale, picks the
        // country branch below.
        val country: String = this.getResources().configuration.locale.language
        val countrys: String = Locale.getDefault().toString()
        val countryss: String = this.getResources().configuration.locale.country
        // The ActSp2 and ActSp3 layouts become the first and second pages. Their image and hint
        // are set below, before the pager shows them.
        val layout180 = ActSp2Binding.inflate(layoutInflater).root
        val layout200 = ActSp3Binding.inflate(layoutInflater).root
        pages.add(layout180)
        Log.e("xxxx",countryss)
        val animationView3 = layout180.findViewById<ImageView>(R.id.guideImage)
        animationView3.setImageResource(R.drawable.guide_yd)

        // The INR values written here are the default. Countries not matched below keep them, and
        // the "IN" branch sets the same values again.
        val tvHint180 = layout180.findViewById<TextView>(R.id.tvHint)
        tvHint180.setText(
            String.format(
                getString(R.string.exchange_rate_new), "100", "INR", "10000"
            )
        )

        val animationView4 = layout200.findViewById<ImageView>(R.id.guideImage)
        animationView4.setImageResource(R.drawable.guide2_yindu)
        // Guide images and exchange rate hint depend on the device country
        when (countryss) {
            "ID" -> {
                animationView3.setImageResource(R.drawable.guide_yn)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "20000",
                        "IDR",
                        "20000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_yinni)
            }

            "BR" -> {
                animationView3.setImageResource(R.drawable.guide_bx)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "5",
                        "REAL",
                        "50000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_baxi)
            }

            "VN" -> {
                animationView3.setImageResource(R.drawable.guide_yuenan)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "20000",
                        "VND",
                        "200000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_yuenan)
            }

            "MX" -> {
                // MX uses guide2_mx on the first page and the same second-page image as BR,
                // guide2_baxi.
                animationView3.setImageResource(R.drawable.guide2_mx)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "20",
                        "Mex",
                        "20000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_baxi)
            }

            "TH" -> {
                animationView3.setImageResource(R.drawable.guide_tg)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "50",
                        "THP",
                        "50000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_taiguo)
            }

            "IN" -> {
                animationView3.setImageResource(R.drawable.guide_yd)
                tvHint180.setText(
                    String.format(
                        getString(R.string.exchange_rate_new),
                        "100",
                        "INR",
                        "10000"
                    )
                )
                animationView4.setImageResource(R.drawable.guide2_yindu)
            }
        }
        pages.add(layout200)


        // ActSp1 and ActSp4 fill the third and fourth pages, so the pager order differs from the
        // binding numbering.
        val layout220 = ActSp1Binding.inflate(layoutInflater).root

        pages.add(layout220)

        pages.add(ActSp4Binding.inflate(layoutInflater).root)


        // Serves the prebuilt views straight from pages. instantiateItem returns the view itself
        // as the page key, which is why isViewFromObject compares by identity.
        binding.vp.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }

            override fun getCount(): Int {
                return pages.size
            }

            override fun instantiateItem(container: ViewGroup, i: Int): Any {
                container.addView(pages[i])
                return pages[i]
            }

            override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
                (container as ViewPager)
                // Only detaches the view; it stays in pages for the next instantiateItem.
                container.removeView(pages[i])
            }
        }
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                updateIndicator(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        // First btNext action: reports through Net.behavior, logs GuideStart to Firebase Analytics
        // and to the Facebook app-events logger, then ends the guide. The countdown's onFinish
        // replaces this action if the countdown runs.
        binding.btNext.setOnClickListener {
            Net.behavior(10)
            FirebaseAnalytics.getInstance(this).logEvent("GuideStart", Bundle())
            AppEventsLogger.newLogger(this).logEvent("GuideStart");
            finishGuide()
        }

        // ViewPager does not call onPageSelected for the first page, so the indicator, tag and
        // buttons are set up here.
        updateIndicator(0)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they cannot touch the binding after the activity is gone.
        countDownTimer.cancel()
    }

    /**
     * Syncs the pager's scroll flag, the four dots and the buttons to position, which is expected
     * to be 0 to 3. Any other value throws on noScrollFlags, which has four entries.
     */
    fun updateIndicator(position: Int) {
        binding.vp.setNoScroll(noScrollFlags[position])
        // The selected dot is t2w wide and the others are t1w wide; all are t1w high. For position
        // 1, t2 gets (t2w, t1w), and t1, t3 and t4 get (t1w, t1w).
        val t1w = resources.getDimension(R.dimen.dp_8).toInt()
        val t2w = resources.getDimension(R.dimen.dp_16).toInt()
        binding.t1.setSelected(false)
        binding.t2.setSelected(false)
        binding.t3.setSelected(false)
        binding.t4.setSelected(false)
        // The timer callbacks read the page back from this tag.
        binding.btNext.tag = position
        when (position) {
            0 -> {
                binding.t1.setSelected(true)
                binding.t1.setLayoutParams(LinearLayout.LayoutParams(t2w, t1w))
                binding.t2.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t3.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t4.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                // Pages 0 to 2 show tvStart and hide btNext; only page 3 shows btNext.
                binding.tvStart.setVisibility(View.VISIBLE)
                binding.btNext.setVisibility(View.GONE)
            }
            1 -> {
                binding.t2.setSelected(true)
                binding.t1.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t2.setLayoutParams(LinearLayout.LayoutParams(t2w, t1w))
                binding.t3.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t4.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.tvStart.setVisibility(View.VISIBLE)
                binding.btNext.setVisibility(View.GONE)

            }
            2 -> {
                binding.t3.setSelected(true)
                binding.t1.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t2.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t3.setLayoutParams(LinearLayout.LayoutParams(t2w, t1w))
                binding.t4.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.tvStart.setVisibility(View.VISIBLE)
                binding.btNext.setVisibility(View.GONE)
            }
            3 -> {
                binding.t4.setSelected(true)
                binding.t1.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t2.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t3.setLayoutParams(LinearLayout.LayoutParams(t1w, t1w))
                binding.t4.setLayoutParams(LinearLayout.LayoutParams(t2w, t1w))
                binding.tvStart.setVisibility(View.GONE)
                binding.btNext.setVisibility(View.VISIBLE)
            }
        }

        // Both branches set startText, so btNext reads the same on every page until a countdown
        // gives it a new label.
        if (position == 2) {
            binding.btNext.setText(startText)
        } else {
            binding.btNext.setText(startText)
        }

        // Set again on each page change so the captured position matches the page shown: positions
        // 0 to 2 move one page forward, and position 3 ends the guide.
        binding.tvStart.setOnClickListener {
            if (position == 3) {
                finishGuide()
            } else {
                binding.vp.setCurrentItem(position + 1)
            }
        }

    }

    /**
     * Stores true under the key "guide" through SPUtils, opens LoginActTourist, then finishes so
     * Back does not return to the guide.
     */
    fun finishGuide() {
        SPUtils.put(this, "guide", true)
        LoginActTourist.start(this)
        finish()
    }


    companion object {
        /**
         * Opens the guide from context, and the 0, 0 resource IDs turn off the enter and exit
         * transition animations.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, GuideAct::class.java))
            context.overridePendingTransition(0, 0)
        }
    }
}
