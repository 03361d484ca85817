package unnamed.glancecard;

import android.graphics.drawable.Icon;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: an icon given as a platform Icon. */
public final class IconHolder {
    public final Icon icon;

    public IconHolder(Icon icon) {
        this.icon = icon;
    }
}
