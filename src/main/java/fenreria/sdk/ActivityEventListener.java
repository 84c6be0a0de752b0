package fenreria.sdk;

/**
 * One-shot SDK callback. Its single event goes by several names at the places that fire or
 * receive it; each name hands on to the next, so a listener overriding any one of them gets every
 * firing (onReady, onInitialized, onComplete, onEvent, onActivityClosed).
 */
public interface ActivityEventListener {
    default void onReady() {
        onInitialized();
    }

    default void onInitialized() {
        onComplete();
    }

    default void onComplete() {
        onEvent();
    }

    default void onEvent() {
        onActivityClosed();
    }

    default void onActivityClosed() {
    }
}
