/*
 * Resource provider that can additionally hand out a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends ResourceProvider
{
    Drawable getDrawable();
}
