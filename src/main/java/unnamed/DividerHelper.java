/*
 * Adds empty space to a Compose layout: each public method forwards to spacer, which emits
 * Compose's Spacer with the caller's modifier, so the space takes only the size that modifier
 * gives it.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Empty space in a layout: a box that only takes the size its modifier gives it.
 */
public final class DividerHelper {
    private DividerHelper() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Changed flags of 0 tell the composer nothing about whether the modifier has changed, so
        // Spacer checks it itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void b(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void divider(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
