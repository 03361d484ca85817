package unnamed;

/**
 * What a shared-element overlay copy is made for (SharedHelpers.createSharedElementOverlay): it
 * takes the cleanup that takes the copy down again once it is no longer needed.
 */
public interface ViewOverlayHelper {
    void addCleanup(Runnable cleanup);
}
