package unnamed;

/**
 * The camera screen's state while a picked or captured image is being loaded: the photo view is
 * shown with its progress, and back goes to it.
 */
public final class LoadingState implements OcrState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }
}
