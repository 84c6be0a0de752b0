/*
 * Shows a list of invited users with their daily and total counts, plus a header with today's date
 * and a count taken from the proxy_index response. loadInvites sends the request, refills the
 * shared items list in place and redraws the adapter bound to it in onViewCreated.
 * Pull-to-refresh, a RefreshEvent2 event, onResume and view creation all trigger the same reload:
 * hide the empty view, set page to 1, then request. The binding lives only between onCreateView
 * and onDestroyView.
 */
package com.torbelor.app.main.fragment.tab4

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.YQSub
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.Item10Binding
import com.torbelor.app.databinding.Tab4toprightBinding
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import event.RefreshEvent2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe

class Top4RightFragment : KtBaseFragment() {


    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws through !! outside
     * that window.
     */
    private var binding: Tab4toprightBinding? = null
    private fun getBinding() = binding!!

    /**
     * The adapter holds this same list, so loadInvites changes its contents in place and never
     * assigns a new list.
     */
    val items = mutableListOf<YQSub>()


    /**
     * Hides the empty view before reloading, so it shows again only if the new result leaves items
     * empty.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding?.nodata?.isVisible = false
        page = 1
        loadInvites()
    }


    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the default time zone, so 4
     * gives "Wednesday"; any other value is returned as its digit string.
     */
    fun getWeekdayName(): String? {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_WEEK).toString()
        return when (day) {
            "1" -> "Sunday"
            "2" -> "Monday"
            "3" -> "Tuesday"
            "4" -> "Wednesday"
            "5" -> "Thursday"
            "6" -> "Friday"
            "7" -> "Saturday"
            else -> day
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun loadInvites() {
        binding?.nodata?.isVisible = false
        requestNet(
            { commonApi -> commonApi.proxy_index(HttpUtils.getRequestBody {}) },
            getBinding().refresh
        ) { isSuccess, result ->
            getBinding().list.finishLoading()
            // On failure items keep their previous contents, so the old rows stay on screen.
            if (isSuccess) {
                result.data?.apply {
                    // The same num is shown twice, e.g. 3 gives "3" in lText and "+ 3" in rText.
                    binding?.lText?.text = "$num"
                    binding?.rText?.text = "+ $num"
                    // A null list leaves items untouched, while an empty list clears them.
                    list?.also {
                        items.clear()
                        items.addAll(it)
                        binding?.list?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Runs for both success and failure, so the empty view depends only on what items hold
            // afterwards.
            binding?.nodata?.isVisible = items.size == 0
        }
    }

    /**
     * Splits the "dd/MM" text on "/" and maps the month number to a short name. For 5 March on a
     * Wednesday this gives "Today Wednesday Mar 05", keeping the leading zero of the day;
     * September is spelled "Sept".
     */
    fun formatToday(): String? {
        val formatter = SimpleDateFormat("dd/MM")
        val date = Date(System.currentTimeMillis())
        val format = formatter.format(date)
        val parse = format.split("/")
        val month = when (parse[1].toInt()) {
            1 -> "Jan"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Apr"
            5 -> "May"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Aug"
            9 -> "Sept"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dec"
            else -> ""
        }
        return "Today ${getWeekdayName()} $month ${parse[0]}"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = Tab4toprightBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets late network callbacks that use binding?. find null instead of
        // a view that was torn down.
        binding = null
    }

    /**
     * EventBus delivers RefreshEvent2 here, and it runs the same reset and reload as
     * pull-to-refresh.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent2) {
        binding?.nodata?.isVisible = false
        page = 1
        loadInvites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            today.text = "${formatToday()}"
            // The spinner starts at once because loadInvites is called at the end of this method.
            refresh.isRefreshing = true
            refresh.setOnRefreshListener(refreshListener)
            list.setMode(1)
            list.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.adapter = JDKAdapter(
                requireActivity(),
                Item10Binding::class.java,
                items,
            ) { binding, data, _ ->
                binding.name.text = "${data.nickname}"
                // today and total are shown as strings, so a null value appears as "null".
                binding.num.text = "${data.today}"
                binding.total.text = "${data.total}"
                // The avatar from touxiang loads only while the fragment is attached to an
                // activity.
                activity?.also {
                    Glide.with(it)
                        .load(data.touxiang)
                        .into(binding.icon)
                }
            }
        }
        loadInvites()
    }

    override fun onResume() {
        super.onResume()
        binding?.nodata?.isVisible = false
        page = 1
        // On first display both onViewCreated and onResume call loadInvites, so two requests are
        // sent.
        loadInvites()
    }

    companion object {
        fun newInstance() = Top4RightFragment()
    }
}
