/*
 * Provides a static composition local whose default is a v4 built with tag 8; changing the
 * provided value recomposes all content below the provider.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class RetryPolicies {
    public static final ProvidableCompositionLocal defaultPolicy;

    static {
        final v4 config = new v4((byte) 8);
        defaultPolicy = CompositionLocalKt.staticCompositionLocalOf(config);
    }
}
