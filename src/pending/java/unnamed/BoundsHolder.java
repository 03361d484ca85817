/*
 * Wraps RawBounds for a compose node and exposes them as a Rect. When sr8.h(bounds) is false it
 * also holds a PaintContext that has been given the bounds; otherwise paintContext is null.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsHolder extends ComposeNodeSetter {
    public final RawBounds bounds;
    public final PaintContext paintContext;

    public BoundsHolder(RawBounds bounds) {
        this.bounds = bounds;
        PaintContext context = null;
        if (!sr8.h(bounds)) {
            context = PaintContextFactory.create();
            PaintContextHelper.addBounds(context, bounds);
        }

        this.paintContext = context;
    }

    /**
     * Identity rests on bounds alone. paintContext is derived from them, so equals and hashCode
     * leave it out.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            result = false;
            if (other instanceof BoundsHolder && this.bounds.equals(((BoundsHolder) other).bounds)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final Rect getBounds() {
        RawBounds raw = this.bounds;
        // Builds a new Rect from the raw edges on every call.
        return new Rect(raw.left, raw.top, raw.right, raw.bottom);
    }
}
