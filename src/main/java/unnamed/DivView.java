package unnamed;

/**
 * A div view that can draw a border (DivBorderDelegate carries one for its view). The border
 * drawer is null while the view has no border; the snapshot of a shared element copies the
 * view's outline clipping only when there is one.
 */
public interface DivView {
    /** The border drawer, or null when the view has no border. */
    Object getDivBorderDrawer();

    boolean getNeedClipping();

    void setNeedClipping(boolean needClipping);
}
