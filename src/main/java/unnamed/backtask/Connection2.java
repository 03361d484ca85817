package unnamed.backtask;

/**
 * Named only by LaunchedTask kind 0 (LaunchedTask is built by nothing): the connection its back
 * callback hands the request key and text to, no body known. Not unnamed.Connection2's other
 * meanings (the popup selection state in PopupDismissListener).
 */
public interface Connection2 {
    void dispatch(Object key, String text);
}
