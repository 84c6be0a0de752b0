package contract;

import java.util.List;

import model.TaskItem;

/**
 * The offer wall screen as its presenter reports to it.
 */
public interface WallView {
    void showTasks(List<TaskItem> tasks);

    void showCoins(String coins);

    void showError(int errCode);

    void showNoNetwork();

    void showReward(TaskItem task);
}
