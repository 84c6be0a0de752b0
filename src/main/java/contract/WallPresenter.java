package contract;

/**
 * The offer wall's presenter: init when the screen starts, then one page of tasks at a time.
 */
public interface WallPresenter {
    void init();

    void loadTasks(int page);
}
