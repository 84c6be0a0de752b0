package presenter;

import api.TaskApi;
import contract.AdsListPresenter;
import contract.AdsListView;
import core.PresenterBase;

/**
 * The ads list's presenter: pages of 20; an empty page is reported as TaskApi.ERR_EMPTY. Nothing
 * reaches the view once it is detached.
 */
public class AdsListPresenterImpl extends PresenterBase<AdsListView> implements AdsListPresenter {
    public static final int PAGE_SIZE = 20;

    @Override
    public void loadPage(int page) {
        TaskApi.getInstance().ads(page, PAGE_SIZE).subscribeOn(u7.a_2.d()).observeOn(a7.a_2.b()).subscribe(response -> {
            if (view == null) return;
            if (!response.isSuccess()) {
                view.showError(TaskApi.ERR_SERVER);
            } else if (response.data == null || response.data.isEmpty()) {
                view.showError(TaskApi.ERR_EMPTY);
            } else {
                view.onTasksLoaded(response.data);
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
