/*
 * Runs a four-page onboarding pager and ends it by marking the guide as seen and opening
 * LoginActTourist. onCreate builds the page views once, picking an image and an exchange-rate line
 * by the country of the system locale. It then hands the views to a ViewPager adapter. Each page
 * change calls updatePageState, which moves the indicator, switches between tvStart and btNext,
 * and stores the page index in btNext's tag. pageTimer's callbacks read that tag, so they depend
 * on updatePageState having run first.
 */
package com.torbelor.app.guide

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActGuideBinding
import com.torbelor.app.databinding.ActSp1Binding
import com.torbelor.app.databinding.ActSp2Binding
import com.torbelor.app.databinding.ActSp3Binding
import com.torbelor.app.databinding.ActSp4Binding
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.splash.LoginActTourist
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale

class GuideAct : KtBaseAct() {

    companion object {
        /**
         * Passing zero to overridePendingTransition turns off the enter and exit animations for
         * this switch.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, GuideAct::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActGuideBinding
    /**
     * Holds the prebuilt page views in pager order. The adapter reuses these same instances
     * instead of inflating new ones.
     */
    val pages = mutableListOf<View>()

    private lateinit var nextText: String
    private lateinit var startText: String
    /**
     * One entry per page, indexed by page position. An index above 3 would throw
     * ArrayIndexOutOfBoundsException in updatePageState or the timer.
     */
    private val noScrollFlags = arrayOf(false, false, false, false)
    /**
     * A three-second countdown that ticks every second. It is cancelled in onDestroy.
     */
    private val pageTimer = object : CountDownTimer(3000, 1000) {
        // Reads the current page from btNext's tag, which must be an Int set by updatePageState.
        // It then unlocks swiping for that page and re-enables the button.
        override fun onFinish() {
            val page = binding.btNext.tag as Int
            binding.btNext.isEnabled = true
            noScrollFlags[page] = false
            binding.vp.setNoScroll(noScrollFlags[page])
            if (page == 2) {
                binding.btNext.text = startText
            } else {
                binding.btNext.text = nextText
            }
            // The listener captures page at the moment the timer finishes. On page 2 it ends the
            // guide; otherwise it advances one page.
            binding.btNext.setOnClickListener{
                if (page == 2) {
                    finishGuide()
                } else {
                    binding.vp.currentItem = page + 1
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val page = binding.btNext.tag as Int
            if (page == 2) {
                // Shows whole seconds left, rounded up. For example, 2400 ms gives 2400 / 1000 + 1
                // = 3, so the label reads "...(3)".
                binding.btNext.text = "$startText(${millisUntilFinished / 1000 + 1})"
            } else {
                binding.btNext.text = "$nextText(${millisUntilFinished / 1000 + 1})"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        nextText = getString(R.string.next)
        startText = getString(R.string.start2)
        // These two values and simCountryIso are used only in the log line below.
        val currentLanguage = getResources().getConfiguration().locale.language
        val defaultLanguage = Locale.getDefault().toString()
        val page2 = ActSp2Binding.inflate(layoutInflater).root
        val page3= ActSp3Binding.inflate(layoutInflater).root
        pages.add(page2)
        // The country comes from the system locale, not from the SIM.
        val simCountryIso = getCurrentLocale().country
        Log.e("xxxx", "$simCountryIso  $defaultLanguage  $currentLanguage")
        // Sets the IN content before the when block, so any country without a branch keeps these
        // values.
        page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yd)
        page2.findViewById<TextView>(R.id.tvActHint).text =
            (String.format(getString(R.string.exchange_rate_new), "100", "INR","10000"))
        page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yindu)
        // Each branch sets page2's image, fills the format string with an amount, a currency label
        // and a second amount, and sets page3's image.
        when(simCountryIso){
            "IN"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yd)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"100", "INR","10000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yindu)
            }
            "BR"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_bx)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"5", "REAL","50000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_baxi)
            }
            "US"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_us)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"1", "USD","10000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_baxi)
            }
            "VN"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yuenan)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"20000", "VND","200000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yuenan)
            }
            "ID"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yn)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"20000", "IDR","20000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yinni)
            }
            "MX"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_mx)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"20", "Mex","20000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_baxi)
            }
            "TH"->{
                page2.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_tg)
                page2.findViewById<TextView>(R.id.tvActHint).text=(String.format(getString(R.string.exchange_rate_new),"50", "THP","50000"))
                page3.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_taiguo)
            }
        }
        // The final order is Sp2, Sp3, Sp1, Sp4, so pager position 0 shows the Sp2 layout.
        pages.add(page3)
        pages.add(ActSp1Binding.inflate(layoutInflater).root)
        pages.add(ActSp4Binding.inflate(layoutInflater).root)

        // The adapter works with a fixed list, so getCount is always 4 after onCreate.
        binding.vp.adapter = object : PagerAdapter() {
            // Returns the view itself as the page key, which lets isViewFromObject match by
            // equality.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                (container as ViewPager).removeView(pages[position])
            }

            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }

        // onPageSelected is not fired for the initial item, which is why updatePageState(0) is
        // called directly below.
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                updatePageState(position)
            }
        })

        // btNext ends the guide immediately with analytics. After updatePageState, it is visible
        // only on page 3.
        binding.btNext.setOnClickListener(this::onGuideStartClick)
        updatePageState(0)
    }

    /**
     * Reports behaviour code 10 and a "GuideStart" Firebase event before leaving. Both calls
     * happen only through this button.
     */
    private fun onGuideStartClick(view: View){
        Net.behavior(10)
        FirebaseAnalytics.getInstance(this).logEvent("GuideStart", Bundle())
        finishGuide()
    }

    /**
     * Page 3 ends the guide and any other page advances. tvStart calls this, but tvStart is hidden
     * on page 3, so from tvStart only the advance branch runs.
     */
    private fun onPageNextClick(page: Int, view: View) {
            if (page == 3) {
                finishGuide()
            } else {
                binding.vp.currentItem = page + 1
            }

    }
    /**
     * Reads Resources.getSystem(), so it reflects the device's language settings rather than any
     * app-level locale override.
     */
    fun getCurrentLocale(): Locale {
        return try {
            // a missing first entry throws here and falls back to the default locale
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
        } catch (e: Exception) {
            Locale.getDefault()
        }
    }
    /**
     * Stores the "guide" flag before starting the next screen, then finishes so Back cannot return
     * to the pager.
     */
    fun finishGuide() {
        SPUtils.put(this, "guide", true)
        LoginActTourist.start(this)
        finish()
    }

    /**
     * Expects page to be 0 to 3. Any other value throws on the noScrollFlags lookup before the
     * view updates.
     */
    fun updatePageState(page: Int) {
        binding.vp.setNoScroll(noScrollFlags[page])
        // Dimensions are converted from resources to pixels and truncated to Int for the
        // LayoutParams below.
        val dp8 = resources.getDimension(R.dimen.dp_8).toInt()
        val dp16 = resources.getDimension(R.dimen.dp_16).toInt()
        // All four indicators are cleared first, so exactly one ends up selected after the when
        // block.
        binding.t1.isSelected = false
        binding.t2.isSelected = false
        binding.t3.isSelected = false
        binding.t4.isSelected = false
        // Publishes the current page to pageTimer, which reads it back with an unchecked Int cast.
        binding.btNext.tag = page

        // The selected indicator becomes dp16 wide and the rest dp8 square. The first three pages
        // show tvStart; the last page shows btNext instead.
        when (page) {
            0 -> {
                binding.t1.isSelected = true
                binding.t1.layoutParams = LinearLayout.LayoutParams(dp16, dp8)
                binding.t2.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t3.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t4.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.tvStart.visibility=View.VISIBLE
                binding.btNext.visibility=View.GONE
            }
            1 -> {
                binding.t2.isSelected = true
                binding.t1.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t2.layoutParams = LinearLayout.LayoutParams(dp16, dp8)
                binding.t3.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t4.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.tvStart.visibility=View.VISIBLE
                binding.btNext.visibility=View.GONE
            }
            2 -> {
                binding.t3.isSelected = true
                binding.t1.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t2.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t3.layoutParams = LinearLayout.LayoutParams(dp16, dp8)
                binding.t4.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.tvStart.visibility=View.VISIBLE
                binding.btNext.visibility=View.GONE
            }
            3 -> {
                binding.t4.isSelected = true
                binding.t1.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t2.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t3.layoutParams = LinearLayout.LayoutParams(dp8, dp8)
                binding.t4.layoutParams = LinearLayout.LayoutParams(dp16, dp8)
                binding.tvStart.visibility=View.GONE
                binding.btNext.visibility=View.VISIBLE
            }
        }

        if (page == 2) {
            binding.btNext.text = startText
        } else {
            binding.btNext.text = startText
        }
        // The listener is replaced on every page change because the lambda captures this call's
        // page value.
        binding.tvStart.setOnClickListener{
            onPageNextClick(page,it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the binding after the activity is
        // destroyed.
        pageTimer.cancel()
    }
}
