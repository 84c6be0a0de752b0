package presenter;

import java.util.ArrayList;

import api.TaskApi;
import contract.TaskRecordPresenter;
import contract.TaskRecordView;
import core.PresenterBase;

/**
 * The task records' presenter: pages of 20, an empty page handed on as it is. Nothing reaches the
 * view once it is detached.
 */
public class TaskRecordPresenterImpl extends PresenterBase<TaskRecordView> implements TaskRecordPresenter {
    public static final int PAGE_SIZE = 20;

    @Override
    public void loadPage(int page) {
        TaskApi.getInstance().records(page, PAGE_SIZE).subscribeOn(u7.a_2.d()).observeOn(a7.a_2.b()).subscribe(response -> {
            if (view == null) return;
            if (!response.isSuccess()) {
                view.showError(TaskApi.ERR_SERVER);
            } else {
                view.onRecordsLoaded(response.data != null ? response.data : new ArrayList<>());
            }
        }, error -> {
            if (view != null) view.showError(TaskApi.errorCode(error));
        });
    }

    @Override
    public void detach() {
        view = null;
    }
}
