/*
 * Value key pairing a Resources.Theme with a resource id, with equals and hashCode defined so that
 * equal pairs match as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resId;

    /**
     * The argument order is id first and theme second, the reverse of the field order.
     */
    public ThemeKey(int resId, Resources.Theme theme) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!Intrinsics.areEqual(this.theme, themeKey.theme)) {
            return false;
        }
        return this.resId == themeKey.resId;
    }

    /**
     * The hash is the theme's hash times 31 plus the id, so the same theme with ids 1 and 2 gives
     * hashes one apart.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resId, ')');
    }
}
