/*
 * Drawable state that carries a RectF. newDrawable builds a BoundsDrawableImpl from it, links the
 * drawable back to this state and invalidates it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BoundsDrawable extends ViewState {
    public final RectF bounds;

    public BoundsDrawable(BoundsDrawable other) {
        super(other);
        // The copy shares the same RectF object, so a change to one state's bounds shows in the
        // other.
        this.bounds = other.bounds;
    }

    public BoundsDrawable(ShapeState state, RectF rect) {
        super(state);
        this.bounds = rect;
    }

    @Override
    public final Drawable newDrawable() {
        var drawable = new BoundsDrawableImpl(this);
        drawable.owner = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
