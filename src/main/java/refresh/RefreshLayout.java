package refresh;

/**
 * SmartRefreshLayout's RefreshLayout under another name, as the listeners in package listener hand
 * it over; r5.f_2 views a served layout as one.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
