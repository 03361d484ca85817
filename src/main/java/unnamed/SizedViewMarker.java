package unnamed;

/**
 * Marker type with no members; it only tags a SizedViewBase.
 */
public interface SizedViewMarker {
}
