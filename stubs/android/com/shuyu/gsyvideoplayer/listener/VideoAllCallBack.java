/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener), which no
 * registry here serves. The app calls it by its shrunk method names a..x (no h), so those are
 * kept. Each gets the URL, then the title and the player. The stand-in player raises the events
 * named below; the others belong to controls it does not have.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** Playback failed; objects: title, player, what, extra. */
    void a(String url, Object... objects);

    void b(String url, Object... objects);

    void c(String url, Object... objects);

    void d(String url, Object... objects);

    void e(String url, Object... objects);

    void f(String url, Object... objects);

    void g(String url, Object... objects);

    void i(String url, Object... objects);

    void j(String url, Object... objects);

    /** The player was released (GSYVideoManager.releaseAllVideos()). */
    void k(String url, Object... objects);

    void l(String url, Object... objects);

    void m(String url, Object... objects);

    /** Start was pressed after the video had played to its end: it plays again. */
    void n(String url, Object... objects);

    void o(String url, Object... objects);

    /** Prepared: playback starts. */
    void p(String url, Object... objects);

    void q(String url, Object... objects);

    void r(String url, Object... objects);

    void s(String url, Object... objects);

    void t(String url, Object... objects);

    void u(String url, Object... objects);

    void v(String url, Object... objects);

    /** Preparing starts (startPlayLogic). */
    void w(String url, Object... objects);

    /** Played to the end. */
    void x(String url, Object... objects);
}
