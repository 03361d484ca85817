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
}
