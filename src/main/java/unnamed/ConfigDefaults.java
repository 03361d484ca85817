/*
 * Holds Compose's empty-slot marker, which callers compare with remembered values to detect unset
 * slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ConfigDefaults {
    public static final Object DEFAULT_CONFIG = Composer.Companion.getEmpty();
}
