package unnamed;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public abstract class PhotoController {
    public RecognitionOverlay overlay;
    public PhotoImageView imageView;
    public boolean restored;
    public StateStore stateStore;
    public Listener listener;

    public abstract void prepare();

    public abstract void finishRestore(boolean restored);

    public interface StateStore {
        SavedPhotoState pop();
    }

    public interface Listener {
        void onRestored(PhotoController controller);
    }
}
