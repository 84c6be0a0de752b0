/*
 * Shows a paged list of requests fetched through my_bank_request in a RecyclerView, with
 * pull-to-refresh and an empty-state view. The adapter is built on the shared requests list, so
 * loadRequests fills that list in place and notifies the adapter instead of building a new one.
 * Loading restarts from page 1 on view creation, on every resume and on each swipe refresh. A
 * page-1 result replaces the list, and any other page appends to it.
 */
package com.torbelor.app.main.fragment.tab3

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.TXRequest
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.Item8Binding
import com.torbelor.app.databinding.Tab3toprightBinding
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager

class TopRightFragment : KtBaseFragment() {
    private var _binding: Tab3toprightBinding? = null
    /**
     * Non-null access to the view binding. It is valid only between onCreateView and onDestroyView
     * and throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Backing list given to the adapter. loadRequests mutates it, and the adapter sees the changes
     * after notifyDataSetChanged.
     */
    val requests: MutableList<TXRequest> = mutableListOf()

    companion object {
        fun newInstance(): TopRightFragment {
            return TopRightFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Tab3toprightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadRequests(page)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            // Show the refresh indicator at once for the first load started at the end of this
            // method.
            refresh.isRefreshing = true

            binding.refresh.setOnRefreshListener(refreshListener)

            binding.list.setMode(1)

            list.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.adapter = JDKAdapter<Item8Binding, TXRequest>(requireActivity(), Item8Binding::class.java, requests) { binding, data, i ->
                binding.name.text = ""
                binding.num.text = "+${data.money}"
                // Rows are recycled, so the remark is hidden again on every bind. Only statuses 5
                // and 6 can show it.
                binding.remark.visibility = View.GONE
                binding.order.text = "No:${data.order_no}"
                binding.state.text = data.status_name

                // A status of 5 or 6 shows the remark unless it is null or empty. For example,
                // status 6 with remark "" stays hidden, and so does status 5 with a null remark.
                when(data.status) {
                    5 -> {
                        binding.remark.visibility = View.VISIBLE
                        binding.remark.text = "${data.remark}"
                        if (TextUtils.isEmpty(data.remark)) {
                            binding.remark.visibility = View.GONE
                        }
                    }

                    6 -> {
                        binding.remark.visibility = View.VISIBLE
                        binding.remark.text = "${data.remark}"
                        if (TextUtils.isEmpty(data.remark)) {
                            binding.remark.visibility = View.GONE
                        }
                    }
                }
            }
        }

        page = 1
        loadRequests(page)
    }

    private var refreshListener = SwipeRefreshLayout.OnRefreshListener {
        _binding?.nodata?.visibility = View.GONE

        page = 1
        loadRequests(page)
    }

    /**
     * pp only decides whether the list is cleared. The request body sends the page field with a
     * limit of 30.
     */
    fun loadRequests(pp: Int) {
        _binding?.nodata?.visibility = View.GONE

        requestNet({ commonApi: CommonApi ->
            commonApi.my_bank_request(HttpUtils.getRequestBody {
                it.put("page", page)
                it.put("limit", 30)
            })
        }, binding.refresh) { ok, res ->
            binding.list.finishLoading()
            if (ok) {
                // A null data payload leaves the current rows untouched.
                res.data?.apply {
                    // Clearing on page 1 makes a refresh replace the rows instead of duplicating
                    // them.
                    if (pp == 1) {
                        requests.clear()
                    }

                    requests.addAll(this)
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
            // This runs on success and on failure alike, so a failed first load with an empty list
            // shows the no-data view.
            _binding?.nodata?.isVisible = requests.size == 0
        }
    }
}
