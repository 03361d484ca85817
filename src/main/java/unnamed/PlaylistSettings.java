package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The dialogue screen's action button, as PlaylistState keeps it (its seventh constructor
 * argument; DialogModeFragment.kt builds it as ActionButton): an icon and a label resource and the
 * action run on a click.
 */
public final class PlaylistSettings {
    public final int iconRes;
    public final int labelRes;
    public final Function0 onClick;

    public PlaylistSettings(int iconRes, int labelRes, Function0 onClick) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.onClick = onClick;
    }
}
