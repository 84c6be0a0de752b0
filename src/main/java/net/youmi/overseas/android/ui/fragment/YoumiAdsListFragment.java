/*
 * Shows a paged list of AdTask entries in a pull-to-refresh RecyclerView and serves as the view
 * side of an ads-list presenter. initView wires the refresh and load-more gestures, initData
 * creates the presenter and adapter and requests page 1, and the presenter answers through
 * onTasksLoaded or showError. The page field is the shared cursor: the gestures set or advance it
 * before each request, and the callbacks read it to choose between replacing and appending and to
 * pick which spinner to stop. Error and empty states appear on the hosting
 * YoumiOffersWallActivity's emptyView, and the activity's hasListError flag follows the last
 * result.
 */
package net.youmi.overseas.android.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.AdsListPresenter;
import contract.AdsListView;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshLayout;

import model.AdTask;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

import net.youmi.overseas.android.AppHolder;
import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;
import net.youmi.overseas.android.ui.adapter.TaskAdapter;

import presenter.AdsListPresenterImpl;

import util.NetworkType;
import util.NetworkUtils;

import dialog.NoNetworkDialog;
import dialog.TaskDetailDialog;

/**
 * 广告列表页 Fragment
 */
public class YoumiAdsListFragment extends YoumiBaseFragment implements AdsListView {

    public RecyclerView recyclerView;

    public TaskAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    public AdsListPresenter presenter;

    /**
     * Handed to TaskAdapter by reference, so it is cleared and refilled in place and the adapter
     * is then told with notifyDataSetChanged.
     */
    public List<AdTask> tasks = new ArrayList<>();

    /**
     * One-based cursor for the latest request; the callbacks read it to tell a refresh from a
     * load-more.
     */
    public int page = 1;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onTasksLoaded(List<AdTask> tasks) {

        // Page 1 replaces the list and ends the refresh spinner; later pages append and end the
        // load-more spinner.
        if (page == 1) {
            this.tasks.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // a full page of 20 means more may follow
        refreshLayout.setEnableLoadMore(tasks.size() == 20);

        this.tasks.addAll(tasks);
        adapter.notifyDataSetChanged();
        // A successful load clears the activity's error flag and hides its shared empty view.
        // requireActivity throws if the fragment is no longer attached.
        YoumiOffersWallActivity activity = (YoumiOffersWallActivity) requireActivity();
        activity.hasListError = false;
        activity.emptyView.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showError(int errorCode) {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Code -1300 on a page after the first only turns off load-more and keeps the rows already
        // shown. Any other code, or -1300 on page 1, clears the list and fills in the activity's
        // empty view.
        if (errorCode == -1300 && page != 1) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            tasks.clear();
            adapter.notifyDataSetChanged();
            YoumiOffersWallActivity activity = ((YoumiOffersWallActivity) requireActivity());
            // Each code picks a message and an image. Unknown codes fall back to the -5001 text
            // with the error image.
            switch (errorCode) {
                case -5001:
                    activity.emptyView.setListStatusContent(activity.getString(R.string.youmi_net_err_code_5001));
                    activity.emptyView.setListStatusImg(R.mipmap.ic_error);
                    break;
                case -5002:
                    activity.emptyView.setListStatusContent(activity.getString(R.string.youmi_net_err_code_5002));
                    activity.emptyView.setListStatusImg(R.mipmap.ic_error);
                    break;
                case -1300:
                    activity.emptyView.setListStatusContent(activity.getString(R.string.youmi_net_err_code_1300));
                    activity.emptyView.setListStatusImg(R.mipmap.ic_empty);
                    break;
                default:
                    activity.emptyView.setListStatusContent(activity.getString(R.string.youmi_net_err_code_5001));
                    activity.emptyView.setListStatusImg(R.mipmap.ic_error);
                    break;
            }
            // The empty view is made visible only while the activity's current fragment is
            // attached and visible, but the error flag is set either way.
            if (activity.currentFragment != null && activity.currentFragment.isAdded() && activity.currentFragment.isVisible()) {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
            activity.hasListError = true;
        }
    }

    @Override
    public void showNoNetwork() {
        // Builds a new dialog on each call and sets its message text before showing it.
        NoNetworkDialog noNetworkDialog = new NoNetworkDialog(requireActivity());
        noNetworkDialog.messageView.setText(noNetworkDialog.context.getString(R.string.youmi_common_no_network));
        noNetworkDialog.show();
    }

    @Override
    public void showTaskDetail(AdTask task) {
        // The window's attributes object is captured once, so the dismiss listener restores alpha
        // on that same object.
        final WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
        params.alpha = 0.5f; // 设置透明度
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TaskDetailDialog dialog = new TaskDetailDialog(requireActivity());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.task = task;
        dialog.onTaskActionListener = new TaskDetailDialog.OnTaskActionListener() {

        };
        dialog.setOnDismissListener(dialog1 -> {
            params.alpha = 1f; // 设置透明度
            requireActivity().getWindow().setAttributes(params);
        });
        // The lowered alpha takes effect only when setAttributes is called, so it is applied just
        // before show; the dismiss listener later writes alpha 1 back.
        requireActivity().getWindow().setAttributes(params);
        dialog.show();
    }

    @Override
    public void initData() {
        // The presenter is linked to this fragment through its view field before any load, because
        // results come back through the AdsListView callbacks.
        presenter = new AdsListPresenterImpl();
        ((AdsListPresenterImpl) presenter).view = this;

        adapter = new TaskAdapter(tasks);
        adapter.onTaskClickListener = new TaskAdapter.OnTaskClickListener() {

        };
        // recyclerView is assigned in initView, so initView must run before this method.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        ((AdsListPresenterImpl) presenter).loadPage(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_ads_list;
    }

    public void resetState() {

    }

    public void releaseState() {

    }

    @Override
    public void initView(View root) {
        recyclerView = root.findViewById(R.id.rv_task);
        refreshLayout = root.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                NetworkType networkType = NetworkUtils.getNetworkType(AppHolder.getContext());
                // With no network, the spinner is stopped at once and the dialog is shown, and
                // page is left unchanged.
                if (networkType == NetworkType.NO_NETWORK) {
                    YoumiAdsListFragment.this.refreshLayout.finishRefresh();
                    showNoNetwork();
                    return;
                }
                // Resetting the cursor makes onTasksLoaded clear and replace the list.
                page = 1;
                ((AdsListPresenterImpl) presenter).loadPage(page);
            }
        });
        // Apart from the special cases below, page is advanced before the request, so with page 1
        // on screen the next request asks for page 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                NetworkType networkType = NetworkUtils.getNetworkType(AppHolder.getContext());
                if (networkType == NetworkType.NO_NETWORK) {
                    YoumiAdsListFragment.this.refreshLayout.finishLoadMore();
                    showNoNetwork();
                    return;
                }
                // An emptied list starts again from the first page.
                if (tasks.isEmpty()) {
                    // The load-more spinner is stopped here because the page-1 result takes the
                    // refresh branch, which only calls finishRefresh.
                    YoumiAdsListFragment.this.refreshLayout.finishLoadMore();
                    page = 1;
                    ((AdsListPresenterImpl) presenter).loadPage(page);
                    return;
                }
                ((AdsListPresenterImpl) presenter).loadPage(++page);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter once the view hierarchy is destroyed, undoing the link made in
        // initData.
        super.onDestroyView();
        ((AdsListPresenterImpl) presenter).detach();
    }
}
