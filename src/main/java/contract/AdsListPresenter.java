package contract;

/**
 * The ads list's presenter: one page at a time, detached when the list's view goes.
 */
public interface AdsListPresenter {
    void loadPage(int page);

    void detach();
}
