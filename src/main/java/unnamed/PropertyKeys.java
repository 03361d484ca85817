package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Named only by DispatchingFunction kind 13 (library code merged in), which nothing builds: the key it sets, no value known. */
public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static SemanticsPropertyKey VALUE_KEY;
}
