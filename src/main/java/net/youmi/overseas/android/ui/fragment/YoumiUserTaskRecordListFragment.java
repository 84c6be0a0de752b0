/*
 * Lists the user's TaskRecord entries in a pull-to-refresh RecyclerView and acts as the view for a
 * task-record presenter. initView binds the list, refresh layout and empty text and wires the
 * gestures; initData links the presenter, attaches a TaskRecordAdapter over the shared records
 * list and requests page 1. The page field is the cursor that both gestures change and both
 * callbacks read: page 1 replaces the list, later pages append, and a failed later page steps the
 * cursor back. Emptiness is shown with this fragment's own emptyView.
 */
package net.youmi.overseas.android.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.TaskRecordPresenter;
import contract.TaskRecordView;

import presenter.TaskRecordPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshLayout;

import model.TaskRecord;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

import net.youmi.overseas.android.AppHolder;
import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.ui.adapter.TaskRecordAdapter;

import util.NetworkType;
import util.NetworkUtils;

/**
 * 用户积分记录 Fragment
 */
public class YoumiUserTaskRecordListFragment extends YoumiBaseFragment implements TaskRecordView {

    public RecyclerView recyclerView;

    public TaskRecordAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    public TaskRecordPresenter presenter;

    /**
     * Owned here and shared by reference with the adapter; it changes only in the callbacks, each
     * time followed by notifyDataSetChanged.
     */
    public List<TaskRecord> records = new ArrayList<>();

    public TextView emptyView;

    /**
     * One-based cursor of the latest request, used by the callbacks to decide between replacing
     * and appending.
     */
    public int page = 1;

    @Override
    public void showNoNetwork() {

    }

    public void releaseState() {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRecordsLoaded(List<TaskRecord> tasks) {

        // On page 1 the old rows are cleared and the adapter is notified at once, so an empty
        // first page still leaves the list blank.
        if (page == 1) {
            this.records.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // a full page of 20 means more may follow
        refreshLayout.setEnableLoadMore(tasks.size() == 20);

        // For example, page 1 with 0 items shows the empty text and turns load-more off, while
        // page 3 with 0 items only turns load-more off and leaves the rows as they were.
        if (tasks.isEmpty()) {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            this.records.addAll(tasks);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorCode) {
        if (page == 1) {
            refreshLayout.finishRefresh();
            // A failed first page shows the empty text but keeps any rows already in records.
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.finishLoadMore();
            // Stepping back lets the next load-more retry the same page. For example, a failure
            // while on page 3 leaves page at 2, so the retry requests page 3 again.
            page--;
        }
    }

    @Override
    public void initData() {
        presenter = new TaskRecordPresenterImpl();
        ((TaskRecordPresenterImpl) presenter).view = this;

        // The activity is passed as the context the adapter uses for dp conversion and colours.
        adapter = new TaskRecordAdapter(requireActivity(), records);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        ((TaskRecordPresenterImpl) presenter).loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_task_record_list;
    }

    public void resetState() {

    }

    @Override
    public void initView(View root) {
        recyclerView = root.findViewById(R.id.rv_task_record);
        refreshLayout = root.findViewById(R.id.swipeRefresh);
        emptyView = root.findViewById(R.id.tv_empty);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                NetworkType networkType = NetworkUtils.getNetworkType(AppHolder.getContext());
                if (networkType == NetworkType.NO_NETWORK) {
                    YoumiUserTaskRecordListFragment.this.refreshLayout.finishRefresh();
                    showNoNetwork();
                    return;
                }
                // Resetting the cursor makes onRecordsLoaded clear and replace the list.
                page = 1;
                ((TaskRecordPresenterImpl) presenter).loadPage(page);
            }
        });
        // Load-more advances page before requesting, so after page 1 the next request is for page
        // 2. It does not restart from page 1 when records is empty.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                NetworkType networkType = NetworkUtils.getNetworkType(AppHolder.getContext());
                if (networkType == NetworkType.NO_NETWORK) {
                    YoumiUserTaskRecordListFragment.this.refreshLayout.finishLoadMore();
                    showNoNetwork();
                    return;
                }
                ((TaskRecordPresenterImpl) presenter).loadPage(++page);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter once the view hierarchy is destroyed, undoing the link made in
        // initData.
        super.onDestroyView();
        ((TaskRecordPresenterImpl) presenter).detach();
    }
}
