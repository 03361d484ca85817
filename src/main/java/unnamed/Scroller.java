/*
 * Contract for a scrollable offset bounded by a maximum, with checks to run before scrolling by a
 * delta.
 */
package unnamed;

public interface Scroller {

    public abstract float getOffset();

    public abstract float getMaxOffset();

    public abstract Keyframe getLayoutInfo();

    public abstract boolean canScroll(float delta);

    public abstract boolean isEmpty();

    public abstract boolean scrollBy(float delta);
}
