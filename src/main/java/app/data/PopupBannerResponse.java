package app.data;

/**
 * A popup banner reply: the page to show.
 */
public class PopupBannerResponse {
    public String url;

    public String getUrl() {
        return url;
    }
}
