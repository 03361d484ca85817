/*
 * Holds a Compose static composition local whose default value comes from a DefaultValueProvider
 * built with 24.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultOptions {

    /**
     * With a static local, changing the provided value recomposes the whole providing subtree
     * rather than only the places that read it.
     */
    public static final ProvidableCompositionLocal DEFAULT_OPTIONS = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider((byte) 24));
}
