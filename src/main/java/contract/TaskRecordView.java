package contract;

import java.util.List;

import model.TaskRecord;

/**
 * The user's task records as their presenter reports to them.
 */
public interface TaskRecordView {
    void onRecordsLoaded(List<TaskRecord> records);

    void showError(int errorCode);

    void showNoNetwork();
}
