package unnamed;

/**
 * R8 merged class; the kind byte tells which one an instance is. Written kinds: 8 (OcrTranslatePresenter's
 * handle on its language store, read back through source), 19 (TabController's link to ScrollHintObserver,
 * through which the observer reaches the controller) and 23 (ActivityLifecycleTracker.stopTask, kept but
 * never called). Kind 14 is okhttp3.Headers.Builder at its caller.
 */
public final class ImageSizer {
    public final Object source;
    public final byte kind;

    public ImageSizer(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * The soft keyboard controller of view (androidx's SoftwareKeyboardControllerCompat, which a
     * WindowInsetsControllerCompat builds for its view); its callers only build it. GUESS: the kind
     * number it had is not in the tree; 0 stands for it.
     */
    public ImageSizer(android.view.View view) {
        this(view, (byte) 0);
    }

    /**
     * Run by an MtUiPinnedTabsHolder on each new gesture, on the target its TouchHandler names.
     * Nothing in the tree builds that TouchHandler, so the kind it carries has no body here.
     */
    public void reset() {
        throw new UnsupportedOperationException("ImageSizer.reset: kind " + kind + " has no body in the tree");
    }
}
