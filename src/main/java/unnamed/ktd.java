package unnamed;

import androidx.compose.runtime.Composer;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the default insets of its navigation icon; no body known. */
public final class ktd {
    private ktd() {
    }

    public static ijf q(Composer composer) {
        throw new UnsupportedOperationException("ktd.q (ToolbarDefaults): no body known");
    }
}
