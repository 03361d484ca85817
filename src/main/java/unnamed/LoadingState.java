package unnamed;

/**
 * The camera screen's state while a picked or captured image is being loaded: the photo view is
 * shown with its progress, and back goes to it.
 */
public final class LoadingState implements OcrState {
    public static final LoadingState INSTANCE = new LoadingState();

    /**
     * Read only by MediaComposeUtils.renderPackageList (the offline packages screen, which nothing the start calls), where
     * R8 merged another meaning under this name: whether the package list is loading. This state never marks it.
     */
    public final boolean loading = false;

    @Override
    public final String toString() {
        return "Loading";
    }
}
