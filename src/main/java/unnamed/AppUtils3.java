package unnamed;

/**
 * The base of keyed values that pair a string key with action parameters.
 */
public abstract class AppUtils3 {

    /**
     * TextSelectionHandler.dispatchToParent, which no constructor of that class sets up: the view a
     * touch is passed on to; no body known.
     */
    public static android.view.View findTouchTarget(android.view.View view) {
        throw new UnsupportedOperationException("TextSelectionHandler.dispatchToParent");
    }

    /**
     * Named only by WebViewAdapter kind 19, which nothing builds: the shared instance it wraps; no
     * body known.
     */
    public static Object getDefaultInstance() {
        throw new UnsupportedOperationException("AppUtils3.getDefaultInstance (WebViewAdapter kind 19)");
    }
}
