/*
 * Shows invite and proxy reward records for one selected day. onCreate binds the list to
 * proxyList, then calls loadInviteIndex and loadProxyList in that order. Both callbacks write
 * tvTotalInvited and tvTotalCoin, so whichever response arrives last decides what they show.
 * Picking a date in DialogDatePicker stores a yyyyMMdd key in date, reloads the proxy list for it,
 * and relabels the header through showDate.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.device.TimeUtils
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.ProxyListSub
import com.torbelor.app.bean.YQSub
import com.torbelor.app.bean.YaoQing
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActivityInviteRecordBinding
import com.torbelor.app.databinding.Item10Binding
import com.torbelor.app.dialog.DialogDatePicker
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.widget.SmartDivider
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import event.RefreshEvent2
import bus.Subscriber

class InviteRecordAct : KtBaseAct() {
  
    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, InviteRecordAct::class.java))
            context.overridePendingTransition(0, 0)
        }
    }
    
    private lateinit var binding: ActivityInviteRecordBinding
    
    /**
     * Filled by loadInviteIndex, but the adapter and the empty-state check both read proxyList,
     * never this list.
     */
    val inviteList: MutableList<YQSub> = mutableListOf()
    private val proxyList: MutableList<ProxyListSub> = mutableListOf()
    lateinit var datePicker: DialogDatePicker
    /**
     * Runs during construction, before onCreate, so the first proxy_list request already has
     * today's key.
     */
    var date = todayDateKey()
    /**
     * Lets tvTodayInvite be set from the first successful proxy_list response only, so it stays
     * fixed when the user picks other dates.
     */
    var firstLoad = true
    
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding = ActivityInviteRecordBinding.inflate(layoutInflater)
        // The callback receives a date key that is stored before loadProxyList reads it for the
        // request body, then passed to showDate, which expects the 8-character yyyyMMdd form.
        datePicker = DialogDatePicker(this, 0) { choseDate ->
            date = choseDate
            binding.refresh.isRefreshing = true
            loadProxyList()
            showDate(date)
        }
        // Resets the arrow that onDateClick turned up when it opened the picker.
        datePicker.setOnDismissListener { onDatePickerDismiss() }
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.imgBack.setOnClickListener { onBackClick() }
        binding.list.addItemDecoration(
            SmartDivider(
                this,
                1,
            )
        )
        // Shows the spinner at once for the first loads, without waiting for a pull gesture.
        binding.refresh.isRefreshing = true
        binding.refresh.setOnRefreshListener(refreshListener)
        binding.list.setMode(1)
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Rows are bound from proxyList, so clearing and refilling that list followed by
        // notifyDataSetChanged redraws the list.
        binding.list.adapter = JDKAdapter(this, Item10Binding::class.java, proxyList) { binding, data, _ ->
            binding.name.text = data.nickname
            // create_time is multiplied by 1000 before being formatted as HH:mm.
            binding.tvTime.text = TimeUtils.formatDate(data.create_time * 1000, "HH:mm")
            Glide.with(this).load(data.touxiang).into(binding.icon)
            binding.tvType.text = data.type_name
            binding.total.text = "+ ${data.proxy_reward}"
        }
        // Builds the first label from "dd/MM", for example "05/03" becomes monthName(3) + ",05".
        // If the split does not give two parts, the raw text is shown.
        val initDate = SimpleDateFormat("dd/MM").format(Date(System.currentTimeMillis()))
        val split = initDate.split("/")
        binding.tvDate.text = if (split.size == 2) {
            TimeUtils.monthName(split[1].toInt()) + "," + split[0]
        } else initDate
        binding.tvDate.setOnClickListener { onDateClick() }
        binding.llTop.setOnClickListener { onTopClick() }
        loadInviteIndex()
        loadProxyList()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        datePicker.dismiss()
    }
    
    @Subscriber
    fun onEvent(event: RefreshEvent2) {
        binding.nodata.visibility = View.GONE
        page = 1
    }
    
    override fun onResume() {
        super.onResume()
        page = 1
    }
    
    private fun onBackClick() {
        finish()
    }
    
    /**
     * 刷新
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // A pull-to-refresh reloads only the proxy list for the current date, not the index
        // totals.
        binding.nodata.visibility = View.GONE
        
        page = 1
        loadProxyList()
    }
    
    /**
     * 弹窗收缩
     */
    private fun onDatePickerDismiss() {
        binding.imgArrow.setImageResource(R.drawable.arrow_down)
    }
    
    /**
     * 加载推广记录
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun loadInviteIndex() {
        binding.nodata.visibility = View.GONE
        // Passes the refresh layout to requestNet, while loadProxyList passes null and clears
        // isRefreshing itself.
        requestNet(IndexRequest, binding.refresh) { success, result ->
            binding.list.loadComplete()
            if (success) {
                result.data?.apply {
                    Log.e("xxx",today.toString())
                    binding.tvTotalInvited.text = num.toString()
                    binding.tvTotalCoin.text = today.toString()
                    // If list is null, inviteList keeps its previous entries.
                    list?.let {
                        inviteList.clear()
                        inviteList.addAll(it)
                        binding.list.adapter?.notifyDataSetChanged()
                    }
                }
            }
            
            // Empty state depends on proxyList, so an index response alone never decides it.
            binding.nodata.visibility = if (proxyList.size == 0) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * 加载代理列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadProxyList() {
        binding.nodata.visibility = View.GONE
        // Sends the current date key as date_time, so the day chosen in the picker selects the
        // records.
        requestNet({ commonApi ->
            commonApi.proxy_list(HttpUtils.getRequestBody {
                it.put("date_time", date)
            })
        }, null) { ss, result ->
            binding.refresh.isRefreshing = false
            if (ss) {
                val data = result.data
                binding.tvTotalCoin.text = "${data?.sum}"
                binding.tvTotalInvited.text = "${data?.count}"
                // Only the first successful response sets today's registration count; later date
                // changes leave it as it is.
                if (firstLoad) {
                    binding.tvTodayInvite.text = "${data?.today_reg_num}"
                    firstLoad = false
                }
                binding.tvDaySum.text = "${data?.today_sum}"
                // Cleared before refilling, so a response with a null list leaves the list empty
                // rather than stale.
                proxyList.clear()
                data?.list?.let {
                    proxyList.addAll(it)
                }
                binding.list.adapter?.notifyDataSetChanged()
            } else {
                Log.e("xxx", "代理数据获取失败")
            }
    
            binding.nodata.visibility = if (proxyList.size == 0) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * 弹窗展开
     */
    private fun onDateClick() {
        // Turns the arrow up; onDatePickerDismiss turns it back down.
        datePicker.show()
        binding.imgArrow.setImageResource(R.drawable.arrow_up)
    }
    
    /**
     * 查看收益明细
     */
    private fun onTopClick() {
        ReturnsDetailAct.Navigator.start(this)
    }
    
    /**
     * 根据今天的时间生成日期key
     */
    @SuppressLint("SimpleDateFormat")
    fun todayDateKey(): String {
        // Builds a yyyyMMdd key. For example, "07 03 YYYY" gives "YYYY0307".
        val sdf = SimpleDateFormat("dd MM yyyy")
        val dateString = sdf.format(Date(System.currentTimeMillis()))
        val split = dateString.split(" ").toMutableList()
        // Returns an empty key if the formatted text does not split into three parts.
        if (split.size < 3) return ""
        // The "dd" and "MM" patterns already give two digits, so this padding only applies to
        // one-digit parts.
        if (split[0].length == 1) {
            split[0] = "0${split[0]}"
        }
        if (split[1].length == 1) {
            split[1] = "0${split[1]}"
        }
        return split[2] + split[1] + split[0]
    }
    
    /**
     * 显示所选日期
     */
    @SuppressLint("SetTextI18n")
    fun showDate(date: String) {
        // Any key that is not 8 characters leaves both labels unchanged.
        if (date.length != 8) return
        // For the key "YYYY0307", month is "03" and day is "07", so tvDate shows monthName(3) +
        // ",07".
        val month = date.substring(4, 6)
        val day = date.substring(6, 8)
        binding.tvDate.text =
            TimeUtils.monthName(month.toInt()) + "," + day
        
        // Fills the today_mark string resource with "day/month", for example "07/03".
        binding.tvDayMark.text = String.format(resources.getString(R.string.today_mark), "$day/$month")
    }
    
    /**
     * A stateless request function that asks proxy_index for the overall invite totals and sends
     * an empty request body.
     */
    private object IndexRequest : (CommonApi)-> Observable<BaseResponse<YaoQing>>{
        override fun invoke(commonApi: CommonApi): Observable<BaseResponse<YaoQing>> {
            return commonApi.proxy_index(HttpUtils.getRequestBody { })
        }
    }
}
