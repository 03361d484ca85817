package unnamed;

/**
 * The device's thermal state (TypedProvider's default binding on API 29+): holder is the PowerManager,
 * helper the current status name ("NONE" ... "SHUTDOWN", or "UNKNOWN"), state the callback that keeps
 * helper current.
 */
public final class ImageSpanBinder {
    public Object holder;
    public String helper;
    public Object state;

    public ImageSpanBinder() {
    }
}
