package unnamed;

/**
 * A view that can redraw its content on demand (ValueConverter.REFRESH_ATTACHED_VIEW refreshes it
 * only while it is attached to a window; any View subclass provides isAttachedToWindow).
 */
public interface RefreshableView {
    boolean isAttachedToWindow();

    void refresh();
}
