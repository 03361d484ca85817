package unnamed;

import android.graphics.drawable.Icon;

/**
 * Named only by ComposableLambdaWrapper kinds 12 and 14 (a widget image drawn from an Icon), which nothing
 * builds (kind 14 only AppComposeUtils.DrawIconButton, which nothing calls): the icon it wraps.
 */
public final class IconSource {
    public final Icon icon;

    public IconSource(Icon icon) {
        this.icon = icon;
    }
}
