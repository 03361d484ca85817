/*
 * Layout slot subclass that adds nothing beyond passing its view and layout id up.
 */
package unnamed;

public final class PagedViewHolder extends LayoutSlot {

    public PagedViewHolder(androidx.compose.runtime.RememberObserver layoutView, int layoutId) {
        super(layoutView, layoutId);
    }
}
