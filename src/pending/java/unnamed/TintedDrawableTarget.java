/*
 * Applies the host's tint to a drawable, either as a full ColorStateList or as the single color
 * for the host's current drawable state. A null tint list leaves the drawable untouched in both
 * paths.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintedDrawableTarget extends DrawableTintCallback {
    public final TintHost tintSource;

    public TintedDrawableTarget(TintHost tintSource) {
        this.tintSource = tintSource;
    }

    @Override  // unnamed.DrawableTintCallback
    public final void applyTintList(Drawable drawable) {
        ColorStateList tintList = this.tintSource.tintList;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override  // unnamed.DrawableTintCallback
    public final void applyTintWithState(Drawable drawable) {
        TintHost tintSource = this.tintSource;
        ColorStateList tintList = tintSource.tintList;
        if (tintList != null) {
            // Picks the color for the host's drawableState, falling back to the list's default
            // color when no state matches.
            drawable.setTint(tintList.getColorForState(tintSource.drawableState, tintList.getDefaultColor()));
        }
    }
}
