package unnamed;

/**
 * Marker type of FlexLayoutManager; no member is called through it.
 */
public interface LayoutHost {
}
