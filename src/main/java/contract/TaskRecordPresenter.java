package contract;

/**
 * The task records' presenter: one page at a time, detached when the list's view goes.
 */
public interface TaskRecordPresenter {
    void loadPage(int page);

    void detach();
}
