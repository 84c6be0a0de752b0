package contract;

import java.util.List;

import model.AdTask;

/**
 * The ads list as its presenter reports to it.
 */
public interface AdsListView {
    void onTasksLoaded(List<AdTask> tasks);

    void showError(int errorCode);

    void showNoNetwork();

    void showTaskDetail(AdTask task);
}
