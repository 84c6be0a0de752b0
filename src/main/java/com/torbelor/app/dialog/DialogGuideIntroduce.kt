/*
 * Shows a centered four-page introduction popup built on XPopup's CenterPopupView. onCreate binds
 * the views and inflates four page layouts. It fills two of them with images and an exchange-rate
 * line, chosen by an area code read from SPUtils, and hands the list to a ViewPager through an
 * inline adapter. setSelect runs once at creation and again on every page change; it resizes the
 * dot indicators, shows or hides the buttons and rebinds their click handlers to the current page.
 * The close icon and the last page's button both end in dismiss(), after which onDismiss calls
 * next() on the listener registered beforehand; only the button path sends analytics first.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import obmebex.AppConfig
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.custom.NoScrollViewPager2
import com.torbelor.app.databinding.ActSp1Binding
import com.torbelor.app.databinding.ActSp2Binding
import com.torbelor.app.databinding.ActSp3Binding
import com.torbelor.app.databinding.ActSp4Binding
import com.torbelor.app.kit.SPUtils
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import logging.AppLog
import java.util.Locale

/**
 * The activity supplies the strings, the layout inflater, the analytics context and the app width
 * used by getMaxWidth.
 */
class DialogGuideIntroduce(val activity: Activity) : CenterPopupView(activity) {

    private var actionListener: OnGuideActionListener? = null

    /**
     * These lateinit views and the two strings below are assigned only in onCreate, so calling
     * setSelect before the popup is created throws UninitializedPropertyAccessException.
     */
    private lateinit var indexOne: View
    private lateinit var indexTwo: View
    private lateinit var indexThree: View
    private lateinit var indexFour: View
    private lateinit var viewPage: NoScrollViewPager2
    private lateinit var preBtn: TextView
    private lateinit var nextBtn: TextView
    private lateinit var imgClose: ImageView
    private lateinit var nextText: String
    private lateinit var startText: String

    /**
     * Holds the pager's pages in display order; the adapter reads it live, so its size is the page
     * count and must match the four entries of noScrollFlags and the four indicator branches in
     * setSelect.
     */
    val datas: MutableList<View> = ArrayList()

    // Per-page flag that disables swiping in the pager
    private val noScrollFlags = arrayOf(false, false, false, false)

    /**
     * XPopup inflates this layout as the popup body, and every findViewById in onCreate relies on
     * the ids it contains.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.act_guide_dialog
    }

    override fun onCreate() {
        super.onCreate()
        indexOne = findViewById(R.id.t1)
        indexTwo = findViewById(R.id.t2)
        indexThree = findViewById(R.id.t3)
        indexFour = findViewById(R.id.t4)
        viewPage = findViewById(R.id.vp)
        preBtn = findViewById(R.id.tvPrevious)
        nextBtn = findViewById(R.id.tvNext)
        imgClose = findViewById(R.id.imgClose)

        nextText = activity.getString(R.string.next)
        startText = activity.getString(R.string.start2)

        imgClose.setOnClickListener {
            onCloseClick(this, it)
        }

        // Writes true under the "guide" key each time the popup is created, before any page is
        // shown or any button is pressed.
        SPUtils.put(activity, "guide", true)

        // country
        val v1 = resources.configuration.locale.language;
        val v2 = Locale.getDefault().toString();
        val v3 = resources.configuration.locale.country
        val act1 = ActSp1Binding.inflate(activity.layoutInflater)
        val act2 = ActSp2Binding.inflate(activity.layoutInflater)
        val act3 = ActSp3Binding.inflate(activity.layoutInflater)
        val act4 = ActSp4Binding.inflate(activity.layoutInflater)
        // Pages are added in the order act2, act3, act1, act4, so page 0 is the exchange-rate page
        // and page 2 is act1, not the order of the binding names.
        datas.add(act2.root)
        // These three lines give act2 and act3 the area 1 content up front, so any area the chain
        // below does not match keeps this content.
        act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yd)
        act2.root.findViewById<TextView>(R.id.tvActHint).text =
            String.format(activity.getString(R.string.exchange_rate_new), "100", "INR", "10000")
        act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yindu)

        // Logs the locale country and the area from EEApp.getUserInfo(); the safe call yields null
        // there when no user info is returned.
        AppLog.d("xxx   $v3   ${EEApp.getUserInfo()?.area}")
        // Reads an Int area code that is -1 when absent; only 1, 2, 3, 4, 5, 8 and 10 have
        // branches, each rewriting act2's image and hint and act3's image, so -1, 6, 7, 9 and
        // other values keep the defaults.
        val area = SPUtils.get(activity, AppConfig.instance.location, -1)
        if (area == 1) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yd)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "100", "INR", "10000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yindu)
        } else if (area == 2) {
            // For area 2 the hint is exchange_rate_new formatted with "50", "THP" and "50000",
            // which fill its placeholders in that order.
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_tg)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "50", "THP", "50000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_taiguo)
        } else if (area == 3) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yuenan)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "20000", "VND", "200000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yuenan)
        } else if (area == 4) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_yn)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "20000", "IDR", "20000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_yinni)
        } else if (area == 5) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_bx)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "5", "REAL", "50000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_baxi)
        } else if (area == 8) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_fvb)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "50", "PHP", "50000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide_feilvbin)
        } else if (area == 10) {
            act2.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_mx)
            act2.root.findViewById<TextView>(R.id.tvActHint).text =
                String.format(activity.getString(R.string.exchange_rate_new), "20", "Mex", "20000")
            act3.root.findViewById<ImageView>(R.id.guideImage).setImageResource(R.drawable.guide2_moxig_bank)
        }

        datas.add(act3.root)
        datas.add(act1.root)
        datas.add(act4.root)

        // Each page is one prebuilt view reused for every instantiation, so destroyItem must
        // remove it before instantiateItem adds it again, since Android refuses to add a View that
        // already has a parent; isViewFromObject compares by identity because the key returned is
        // the view itself.
        viewPage.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return datas.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(datas[position])
                return datas[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(datas[position])
            }
        }
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swipes and programmatic currentItem changes both arrive here, keeping indicators and
            // buttons in step with the visible page.
            override fun onPageSelected(position: Int) {
                setSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // setSelect(0) just below replaces this handler with one that calls onNextClick, as every
        // setSelect call rebinds both buttons.
        nextBtn.setOnClickListener {
            onStartClick(this, it)
        }
        setSelect(0)
    }

    private fun onCloseClick(dialog: DialogGuideIntroduce, view: View) {
        // actionListener is told through onDismiss after dismiss() is called, and through the safe call
        // nothing happens when no listener is set.
        dialog.dismiss()

    }

    private fun onNextClick(position: Int, dialog: DialogGuideIntroduce, view: View) {
        // Position 3 is the last of the four pages, so this branch runs the start handler, which
        // calls dismiss(), instead of advancing past the end.
        if (position == 3) {
            onStartClick(dialog, view)
        } else {
            // Moving currentItem to a different page makes the ViewPager fire onPageSelected,
            // which runs setSelect and rebinds this button for the new position.
            dialog.viewPage.currentItem = position + 1;
        }
    }

    private fun onPreClick(position: Int, dialog: DialogGuideIntroduce, view: View) {
        // On page 0 the click does nothing; setSelect also hides this button there.
        if (position > 0) {
            dialog.viewPage.currentItem = position - 1
        }
    }

    private fun onStartClick(dialog: DialogGuideIntroduce, view: View) {
        // The behavior call and both "GuideStart" events run before dismiss().
        Net.behavior(10)
        FirebaseAnalytics.getInstance(dialog.activity).logEvent("GuideStart", Bundle())
        AppEventsLogger.newLogger(dialog.activity).logEvent("GuideStart")
        dialog.dismiss()
    }

    /**
     * Replaces any earlier listener, and passing null clears it; only a listener set before
     * dismiss() receives next().
     */
    fun setOnViewClickClickListener(onViewClickClickListener: OnGuideActionListener?) {
        actionListener = onViewClickClickListener
    }

    fun setSelect(position: Int) {
        // Position must be 0 to 3, since noScrollFlags has four entries and a larger index throws;
        // all entries are false, so setNoScroll always receives false.
        viewPage.setNoScroll(noScrollFlags[position])

        // getDimension returns pixels as a Float, truncated here; the selected dot becomes dp_16
        // wide by dp_8 tall and the others dp_8 squares, so for example page 2 widens only
        // indexThree.
        var widthShort = resources.getDimension(R.dimen.dp_8).toInt()
        var widthLong = resources.getDimension(R.dimen.dp_16).toInt()
        // All four dots are cleared first so that only the one for position ends up selected in
        // the when below.
        indexOne.isSelected = false;
        indexTwo.isSelected = false;
        indexThree.isSelected = false;
        indexFour.isSelected = false;
        when (position) {
            0 -> {
                indexOne.isSelected = true;
                indexOne.layoutParams = LinearLayout.LayoutParams(widthLong, widthShort);
                indexTwo.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexThree.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexFour.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                preBtn.visibility = View.GONE
                nextBtn.visibility = View.VISIBLE
                nextBtn.text = nextText
            }
            1 -> {
                indexTwo.isSelected = true;
                indexOne.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexTwo.layoutParams = LinearLayout.LayoutParams(widthLong, widthShort);
                indexThree.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexFour.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                preBtn.visibility = View.VISIBLE
                nextBtn.visibility = View.VISIBLE
                nextBtn.text = nextText
            }
            2 -> {
                indexThree.isSelected = true;
                indexOne.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexTwo.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexThree.layoutParams = LinearLayout.LayoutParams(widthLong, widthShort);
                indexFour.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                preBtn.visibility = View.VISIBLE
                nextBtn.text = nextText
                nextBtn.visibility = View.VISIBLE
            }
            // The last page swaps the label to startText, yet its click still goes through
            // onNextClick, which sees position 3 and calls onStartClick.
            3 -> {
                indexFour.isSelected = true;
                indexOne.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexTwo.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexThree.layoutParams = LinearLayout.LayoutParams(widthShort, widthShort);
                indexFour.layoutParams = LinearLayout.LayoutParams(widthLong, widthShort);
                preBtn.visibility = View.VISIBLE
                nextBtn.visibility = View.VISIBLE
                nextBtn.text = startText
            }
        }
        // Each call installs fresh handlers capturing this position, so Next and Previous always
        // step from the page that setSelect last ran for.
        nextBtn.setOnClickListener {
            onNextClick(position, this, it)
        }
        preBtn.setOnClickListener {
            onPreClick(position, this, it)
        }
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun getMaxWidth(): Int {
        // Returns 93% of h_2.asConfirm(activity), truncated; for example 1080 gives 1004.
        return (0.93f * XPopupUtils.getAppWidth(activity)).toInt()
    }

    /**
     * super.onDismiss runs first, then next() is called on every dismissal, whether it came from
     * the close icon or from onStartClick.
     */
    override fun onDismiss() {
        super.onDismiss()
        actionListener?.next()
    }

    /**
     * Implemented by the caller and registered through setOnViewClickClickListener; next() is
     * invoked from onDismiss after each dismissal.
     */
    interface OnGuideActionListener {
        fun next()

        fun cancel()
    }
}
