/*
 * Builds, once at class load, an int table indexed by Layout.Alignment ordinal in which
 * ALIGN_CENTER holds 1 and every other alignment holds 0.
 */
package unnamed;

import android.text.Layout;

// Maps Layout.Alignment ordinals to switch case labels.
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
