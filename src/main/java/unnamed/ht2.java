package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's local content colour, under its R8 name. */
public final class ht2 {
    public static final ProvidableCompositionLocal a = ContentColorProvider.local;

    private ht2() {
    }
}
