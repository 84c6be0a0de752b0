package presenter;

import api.TaskApi;
import app.AppContextHolder;
import contract.WallPresenter;
import contract.WallView;
import core.PresenterBase;
import model.DeviceReport;
import model.WallResponse;
import util.NetworkType;
import util.SystemUtils;

/**
 * The offer wall's presenter. The wall first reports the device (TaskSubscriber hands the answer
 * to onDeviceReported), which shows the coins on offer and loads the first page; later pages come
 * from loadTasks. Results reach the view on the main thread, and none once it is detached.
 */
public class TaskPresenter extends PresenterBase<WallView> implements WallPresenter {
    public static final int PAGE_SIZE = 10;

    @Override
    public void init() {
        if (view != null && SystemUtils.getNetworkType(AppContextHolder.getContext()) == NetworkType.NO_NETWORK) {
            view.showNoNetwork();
        }
    }

    public void onDeviceReported(WallResponse<DeviceReport> response) {
        if (view == null) return;
        if (!response.isSuccess()) {
            view.showError(TaskApi.ERR_SERVER);
            return;
        }
        if (response.data != null && response.data.coins != null) {
            view.showCoins(response.data.coins);
        }
        loadTasks(1);
    }

    public void onFailure(int errCode) {
        if (view != null) view.showError(errCode);
    }

    @Override
    public void loadTasks(int page) {
        TaskApi.getInstance().offers(page, PAGE_SIZE).subscribeOn(u7.a_2.d()).observeOn(a7.a_2.b()).subscribe(response -> {
            if (view == null) return;
            if (!response.isSuccess()) {
                view.showError(TaskApi.ERR_SERVER);
            } else if (response.data == null || response.data.isEmpty()) {
                view.showError(TaskApi.ERR_EMPTY);
            } else {
                view.showTasks(response.data);
            }
        }, error -> onFailure(TaskApi.errorCode(error)));
    }
}
