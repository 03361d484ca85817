package unnamed;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public abstract class RecognitionOverlay {
    public CancellableTask pendingTask;
    public boolean busy;
    public Selection selection;
    public RegionMap regions;
    public Callbacks callbacks;

    public abstract boolean supportsOrientation(int orientation);

    public interface Selection {
        void reset();
    }

    public interface Callbacks {
        void onStateChanged();
    }
}
