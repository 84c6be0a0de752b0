/*
 * Screen that lists tasks in a paged, pull-to-refresh list and acts as the view the task presenter
 * reports to. initView binds the views and hooks refresh and load-more to presenter.loadTasks with
 * pageIndex. initData builds the presenter and adapter, calls init on the presenter, and posts
 * device details; the response goes to a subscriber built around the presenter. The presenter
 * calls back showTasks, showCoins, showError and showNoNetwork. pageIndex is the shared state that
 * tells those callbacks whether a result replaces the list or is appended to it. Tapping a row
 * opens a reward dialog over a dimmed window.
 */
package net.youmi.overseas.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.PresenterBase;
import contract.WallPresenter;
import contract.WallView;

import presenter.TaskPresenter;
import presenter.TaskSubscriber;

import api.TaskApi;

import app.AppContextHolder;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.ui.adapter.TaskAdapter;
import net.youmi.overseas.android.view.YoumiEmptyView;

import model.TaskItem;

import util.NetworkType;
import util.SpManager;
import util.SystemUtils;

import dialog.NoNetworkDialog;
import dialog.RewardDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class YoumiOffersWallActivity extends YoumiBaseActivity implements WallView {
    public RecyclerView taskList;
    public TextView titleView;
    public ImageView closeButton;
    public SmartRefreshLayout refreshLayout;
    public WallPresenter presenter;
    public TaskAdapter taskAdapter;
    /**
     * Handed to the adapter in initData; after that it is only cleared and appended to.
     */
    public List<TaskItem> tasks = new ArrayList<>();
    public YoumiEmptyView emptyView;
    /**
     * One-based page number of the latest request; 1 means the next result replaces the list.
     */
    public int pageIndex = 1;
    public boolean hasListError;
    public androidx.fragment.app.Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youmi_offers_wall;
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its view before any request is made; onDestroy
        // clears that reference again.
        TaskPresenter taskPresenter = new TaskPresenter();
        presenter = taskPresenter;
        taskPresenter.view = this;
        taskAdapter = new TaskAdapter(tasks);
        taskAdapter.onTaskClickListener = new TaskAdapter.OnTaskClickListener() {
            @Override
            public void onClick(int position) {
                // position is used as an index into tasks; a null entry is ignored.
                TaskItem task = tasks.get(position);
                if (task == null) return;
                showReward(task);
            }
        };
        taskList.setAdapter(taskAdapter);
        taskList.setLayoutManager(new LinearLayoutManager(context));
        TaskPresenter wallPresenter = (TaskPresenter) presenter;
        wallPresenter.init();
        // 上报设备信息
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", SpManager.getInstance().preferences.getString("youmi_aid", ""));
        map.put("osv", Build.VERSION.RELEASE);
        map.put("model", Build.MODEL);
        map.put("brand", Build.BRAND);
        map.put("device_name", Build.DEVICE);
        map.put("gaid", SpManager.getInstance().preferences.getString("youmi_gaid", ""));
        map.put("android_id", Settings.System.getString(AppContextHolder.getContext().getContentResolver(), "android_id"));
        Context appContext = AppContextHolder.getContext();
        // package falls back to an empty string when no application context is held.
        map.put("package", appContext != null ? appContext.getPackageName() : "");
        map.put("third_uid", SpManager.getInstance().preferences.getString("youmi_third_uid", ""));
        // The response is delivered to a TaskSubscriber built around the same presenter.
        TaskApi.getInstance().postDeviceInfo(map).subscribeOn(u7.a_2.d()).observeOn(a7.a_2.b()).subscribe(new TaskSubscriber(wallPresenter));
    }

    @Override
    public void initView() {
        // Type 0 gives a blue strip at status bar height and overrides the base class's earlier
        // type 3.
        initStatusBar(0);
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        taskList = findViewById(R.id.rv_task);
        refreshLayout = findViewById(R.id.swipeRefresh);
        emptyView = findViewById(R.id.empty_view);

        closeButton.setOnClickListener(this::onCloseClicked);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, the spinner ends at once and the dialog is shown instead of a
                // request; pageIndex is left unchanged.
                if (SystemUtils.getNetworkType(AppContextHolder.getContext()) == NetworkType.NO_NETWORK) {
                    YoumiOffersWallActivity.this.refreshLayout.finishRefresh();
                    showNoNetwork();
                    return;
                }
                // A refresh restarts at page 1, so showTasks will clear the list.
                pageIndex = 1;
                ((TaskPresenter) presenter).loadTasks(pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (SystemUtils.getNetworkType(AppContextHolder.getContext()) == NetworkType.NO_NETWORK) {
                    YoumiOffersWallActivity.this.refreshLayout.finishLoadMore();
                    showNoNetwork();
                    return;
                }
                ((TaskPresenter) presenter).loadTasks(++pageIndex);
            }
        });
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTasks(List<TaskItem> tasks) {
        // Page 1 clears the list and ends the refresh. Load-more is enabled only when the page
        // held exactly 10 items, taken as a full page: 10 items allow another page, while 7 stop
        // paging. Later pages only end the load-more spinner.
        if (pageIndex == 1) {
            this.tasks.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(tasks.size() == 10);//  分页
        } else {
            refreshLayout.finishLoadMore();
        }
        // Any successful result, even an empty one, hides the empty view.
        this.tasks.addAll(tasks);
        taskAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
    }
    @Override
    public void showCoins(String coins) {
        // The title is the earn-coins string formatted with the coin text.
        titleView.setText(getString(R.string.youmi_earn_coins, coins));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showEmpty() {
        // Clears the list, refreshes the adapter and reveals the empty view; the caller sets its
        // text and image first.
        tasks.clear();
        taskAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int errCode) {
        // As in showTasks, pageIndex decides which spinner to end.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // -5002 and -5001 show the error image with their own messages and empty the list, and any
        // unlisted code takes the -5001 message. -1300 uses the empty image: on page 1 it empties
        // the list, while on later pages it only turns off load-more, so rows already shown stay.
        switch (errCode) {
            case -5002:
                emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_5002));
                emptyView.setListStatusImg(R.mipmap.ic_error);
                showEmpty();
                break;
            case -5001:
            default:
                emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_5001));
                emptyView.setListStatusImg(R.mipmap.ic_error);
                showEmpty();
                break;
            case -1300:
                emptyView.setListStatusContent(getString(R.string.youmi_net_err_code_1300));
                emptyView.setListStatusImg(R.mipmap.ic_empty);
                if (pageIndex == 1) {
                    showEmpty();
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
        }
    }

    @Override
    public void showNoNetwork() {
        // The dialog is built with this activity's context, and its message is set before it is
        // shown.
        NoNetworkDialog dialog = new NoNetworkDialog(YoumiOffersWallActivity.this.context);
        dialog.messageView.setText(dialog.context.getString(R.string.youmi_common_no_network));
        dialog.show();
    }

    @Override
    public void showReward(TaskItem task) {
        // Dims this activity with window alpha 0.5 and FLAG_DIM_BEHIND; the same params object is
        // reapplied with alpha 1 on dismiss. The cast holds because context is set to this
        // activity.
        final android.view.WindowManager.LayoutParams params = ((YoumiBaseActivity) YoumiOffersWallActivity.this.context).getWindow().getAttributes();
        params.alpha = 0.5f;
        ((YoumiBaseActivity) YoumiOffersWallActivity.this.context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        RewardDialog dialog = new RewardDialog(YoumiOffersWallActivity.this.context);
        // The dialog can be cancelled with back or a touch outside, and either way the dismiss
        // listener runs and restores the alpha.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.task = task;
        dialog.onRewardListener = new RewardDialog.OnRewardListener() {
            @Override
            public void onConfirmClick(View view, TaskItem task) {
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                params.alpha = 1f;
                ((YoumiBaseActivity) YoumiOffersWallActivity.this.context).getWindow().setAttributes(params);
            }
        });
        ((YoumiBaseActivity) YoumiOffersWallActivity.this.context).getWindow().setAttributes(params);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the presenter's reference to this activity, set in initData, is
        // cleared.
        super.onDestroy();
        ((PresenterBase) presenter).view = null;
    }

    private void onCloseClicked(View view) {
        finish();
    }
}
