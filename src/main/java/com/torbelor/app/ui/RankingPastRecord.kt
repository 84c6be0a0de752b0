/*
 * Shows a one-time list of past ranking records for a ranking type chosen by the caller. start
 * stores that type in shared companion state and launches the screen, and loadRecords later sends
 * it as "type" in the request body. The request result either fills a RecyclerView through a row
 * adapter or, on failure or a null data list, shows the network error view and hides the no-more
 * label.
 */
package com.torbelor.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.RankingHistory
import com.torbelor.app.databinding.ActRankingPastRecordBinding
import com.gyf.immersionbar.ImmersionBar
import app.ui.ImageLoader
import app.device.TimeUtils

class RankingPastRecord:KtBaseAct() {

    private lateinit var binding:ActRankingPastRecordBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRankingPastRecordBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        setContentView(binding.root)
        initViews()
    }

    private fun initViews(){
        binding. title.imgBack.setOnClickListener { finish() }
        binding.title.title.text = resources.getText(R.string.past_record)
        loadRecords()
    }

    private fun loadRecords(){

        showLoading()
        // The request lambda builds the body at call time, so it reads whatever rankingType holds
        // when the screen opens.
        Net.requestNet<List<RankingHistory>>(
            { commonApi: CommonApi ->
                commonApi.getRankingHistory(
                    HttpUtils.getRequestBody {
                        it["type"] = rankingType
                    }
                )
            }
        ) { isSuccess, res ->
            dismissLoading()
            if(isSuccess){
                val data = res.data

                // A successful call with a null data list is shown the same as a failed call.
                if(data == null){
                    binding.networkError.visibility = View.VISIBLE
                    binding.tvNoMore.visibility = View.GONE
                }else{
                    initRecycleView(data)
                }

            }else{
                binding.networkError.visibility = View.VISIBLE
                binding.tvNoMore.visibility = View.GONE
            }

        }

    }

    private fun initRecycleView(list:List<RankingHistory>){


        // The adapter gets a mutable copy of the response list.
        val adapter = object : BaseQuickAdapter<RankingHistory, BaseViewHolder>(
            R.layout.item_ranking_record_item,
            list.toMutableList())  {
            override fun convert(holder: BaseViewHolder, item: RankingHistory){

                val imgHeader:ImageView = holder.getView(R.id.imgAvatar)
                ImageLoader.getInstance().loadImage(context,item.touxiang,imgHeader)

                holder.setText(R.id.tvNickname,item.nickname)
                // date_time is in seconds and is multiplied by 1000 for milliseconds, so 2 becomes
                // 2000, then formatted month first.
                holder.setText(R.id.tvTime,TimeUtils.formatDate(item.date_time * 1000L,"MM/dd/yyyy"))
                holder.setText(R.id.tvCoin,"${item.reward}")
            }

        }

        binding.recyclerView.adapter = adapter

    }


    companion object Navigator{
        /**
         * Shared by every instance and kept for the life of the process; stays 0 until start runs,
         * and the last start call wins.
         */
        private var rankingType = 0;

        /**
         * Sets rankingType before starting the activity so the new screen reads the new value, and
         * turns off the open transition.
         */
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, RankingPastRecord::class.java)
            rankingType = type;
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);
        }
    }


}
