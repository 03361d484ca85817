package unnamed;

/**
 * The draw style AnimatedOverlayFunction kind 0 passes for a filled shape: DEFAULT stands for the
 * library's Fill (cv5 turns it into Fill when drawing).
 */
public final class PathEnds {
    public static final PathEnds DEFAULT = new PathEnds();

    private PathEnds() {
    }
}
