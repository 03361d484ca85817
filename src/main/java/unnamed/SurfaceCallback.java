package unnamed;

/**
 * One receiver registered on a SurfaceState: its listener gets the video surface, and null when the
 * surface is released (TaggedRunnable tags 15 and 27).
 */
public final class SurfaceCallback {
    public final SurfaceOutput listener;

    public SurfaceCallback(SurfaceOutput listener) {
        this.listener = listener;
    }
}
