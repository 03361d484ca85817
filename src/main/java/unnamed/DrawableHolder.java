/*
 * Mutable box for one Android Drawable reference, null until assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {

    public Drawable drawable;
}
