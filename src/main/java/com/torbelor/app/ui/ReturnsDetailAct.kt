/*
 * Lists proxy totals in a pull-to-refresh list. onCreate attaches mAdapter, wires the refresh
 * listener to loadProxyList and posts an autoRefresh, which runs the first load. Each successful
 * response replaces the contents of proxyList, which mAdapter also uses as its data. After every
 * response, tvNoData is shown when that list is empty.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.ProxyTotalList
import com.torbelor.app.databinding.ActDetailsBinding
import com.gyf.immersionbar.ImmersionBar
import app.device.TimeUtils

class ReturnsDetailAct : KtBaseAct() {

    private lateinit var binding:ActDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding = ActDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mAdapter is a property initializer, so it already exists when onCreate runs.
        binding.recycle.adapter = mAdapter

        binding.imgBack.setOnClickListener { finish() }
        binding.refresh.setOnRefreshListener { loadProxyList()  }
        // Posting the call defers the first refresh until the refresh layout has been laid out.
        binding.refresh.layout.postDelayed({ binding.refresh.autoRefresh() },1)


    }

    companion object Navigator {
        fun start(context: Activity) {
            val intent = Intent(context, ReturnsDetailAct::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadProxyList(){
        requestNet<List<ProxyTotalList>>(
            { commonApi: CommonApi ->
                commonApi.proxy_list_total(HttpUtils.getRequestBody {
                })
            }, null) { isSuccess, res ->
            binding.refresh.finishRefresh()
            if(isSuccess){
                Log.e("xxx", "${res.data}")
                // Clearing before adding means a null data list leaves the list empty.
                proxyList.clear()
                res.data?.let {
                    proxyList.addAll(it)
                }
                // Passes the same proxyList object back, then redraws all rows.
                mAdapter.setNewInstance(proxyList)
                mAdapter.notifyDataSetChanged()
            }else{
                Log.e("xxx", "代理数据获取失败")
            }

            // On failure proxyList is unchanged, so the empty view reflects the previous rows.
            binding.tvNoData.visibility =
                if(proxyList.size == 0) View.VISIBLE else View.GONE

        }

    }


    /**
     * Declared above mAdapter, so it is initialized first and the adapter receives a non-null
     * list.
     */
    private val proxyList = ArrayList<ProxyTotalList>()

    private val mAdapter = object :
        BaseQuickAdapter<ProxyTotalList,BaseViewHolder>(R.layout.item_return_details_recycle,proxyList){
        override fun convert(holder: BaseViewHolder, item: ProxyTotalList) {
            Glide.with(this@ReturnsDetailAct)
                .load(item.touxiang)
                .into(holder.getView<ImageView>(R.id.img_avatar))

            holder.setText(R.id.tv_name,item.nickname)
            // registered_time is in seconds and is multiplied by 1000, so 3 becomes 3000 ms, then
            // formatted day first.
            holder.setText(R.id.tv_time,TimeUtils.formatDate(item.registered_time * 1000L,"dd/MM/yyyy"))
            holder.setText(R.id.tv_count,"${item.total}")
        }
    }


}
