package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view that shows one icon, read and replaced through getIcon and setIcon.
 */
public abstract class ChipIconBase {

    public abstract View getView();

    public abstract Drawable getIcon();

    public abstract void setIcon(Drawable icon);
}
