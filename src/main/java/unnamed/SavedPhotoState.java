package unnamed;

// Named only by Press.onLayoutObserved, which nothing calls (no Press is built on a photo view):
// the members it uses, no body known.
public final class SavedPhotoState {
    public PhotoSnapshot snapshot;
}
