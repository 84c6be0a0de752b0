package model;

/**
 * A landing page reply: the page to open.
 */
public class LandingPageResponse {
    public String url;

    public String getUrl() {
        return url;
    }
}
