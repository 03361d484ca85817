package unnamed;

/**
 * A holder of three values that its users fill in. The device's thermal state (TypedProvider's default
 * binding on API 29+): holder is the PowerManager, helper the current status name ("NONE" ...
 * "SHUTDOWN", or "UNKNOWN"), state the callback that keeps helper current. A sent translation
 * (ChatSessionController's current one, the translation dialog's result): holder is the text, helper
 * its ActionParams.
 */
public final class ImageSpanBinder {
    public Object holder;
    public Object helper;
    public Object state;

    public ImageSpanBinder() {
    }

    /** A binder filled at once (PopulateTask: the image span holder, the load options and the load callback). */
    public ImageSpanBinder(Object holder, Object helper, Object state) {
        this.holder = holder;
        this.helper = helper;
        this.state = state;
    }

    /** The text of a sent translation (holder). */
    public final String getTranslation() {
        return (String) this.holder;
    }

    /**
     * Named only by NativeAdHelper.flushPending (kind 20, which nothing builds): hands the batch's
     * collected results on; no body known.
     */
    public final void processPermissionResult(java.util.ArrayList results) {
        throw new UnsupportedOperationException("ImageSpanBinder.processPermissionResult: NativeAdHelper kind 20 is not built");
    }
}
