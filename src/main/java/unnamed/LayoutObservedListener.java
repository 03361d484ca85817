package unnamed;

/**
 * Told once the view a LayoutObserver watches has been laid out (the photo view restores its
 * saved state then).
 */
public interface LayoutObservedListener {
    void onLayoutObserved(LayoutObserver observer);
}
