package unnamed;

/**
 * The touch listener of an MtUiPinnedTabsHolder: it names the target that each new gesture over
 * the holder resets (as DismissTouchListener names the target an MtUiDictView dismisses).
 */
public final class TouchHandler implements TouchEventListener {
    public final Object target;

    public TouchHandler(Object target) {
        this.target = target;
    }
}
