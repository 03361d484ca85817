/*
 * Immutable bundle that groups clipboard access, a Compose Modifier and one- and two-argument
 * callbacks so they travel as a single object; it has no behavior of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScreenDependencies3 {
    public final ClipboardAccess clipboardAccess;
    public final Modifier modifier;
    public final SingleArgCallback singleArgCallback;
    public final TwoArgCallback twoArgCallback;

    public ScreenDependencies3(ClipboardAccess clipboardAccess, Modifier modifier, SingleArgCallback singleArgCallback, TwoArgCallback twoArgCallback) {
        this.clipboardAccess = clipboardAccess;
        this.modifier = modifier;
        this.singleArgCallback = singleArgCallback;
        this.twoArgCallback = twoArgCallback;
    }
}
