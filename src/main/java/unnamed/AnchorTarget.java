package unnamed;

/**
 * Marker type with no members; it only tags an AnchoredView.
 */
public interface AnchorTarget {
}
