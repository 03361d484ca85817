/*
 * Gives the platform scroll friction and a composable helper that remembers a ScrollDecaySpec
 * built from the current density.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    /**
     * Read once from ViewConfiguration when the class initialises.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    // Recreates the spec whenever the density changes
    public static final ScrollDecaySpec rememberDensityState(Composer c) {
        DensityProvider densityProvider = (DensityProvider) c.consume(UiLocals.density);

        // changed() is called on every composition, keeping Compose's slot order stable.
        boolean changed = c.changed(densityProvider.getDensity());
        Object rememberedValue = c.rememberedValue();
        // Also builds the spec on first composition, when the slot still holds the DEFAULT_CONFIG
        // sentinel; otherwise the remembered instance is reused.
        if (changed || rememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
            TypedHolder2 typedHolder2 = new TypedHolder2(densityProvider);

            rememberedValue = new ScrollDecaySpec(typedHolder2);

            c.updateRememberedValue(rememberedValue);
        }

        return (ScrollDecaySpec) rememberedValue;
    }
}
