/*
 * Provides a composable helper that remembers an OptionsHolder, and a shared default LayoutOptions
 * built once when the class is initialized.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class DefaultsHolder {

    /**
     * mask marks omitted arguments: bit 0x1 resets factor and bit 0x2 resets delta to 0. So mask 3
     * with factor 5 and delta 7 yields OptionsHolder(0, 0).
     */
    public static final OptionsHolder rememberOptions(int factor, int delta, Composer composer, int mask) {
        if ((mask & 0x1) != 0) {
            factor = 0;
        }

        if ((mask & 0x2) != 0) {
            delta = 0;
        }
        Object[] obj = new Object[0];
        Token token = OptionsHolder.SAVER;

        // The factory lambda is rebuilt when factor or delta changes, or on first composition. The
        // | keeps both changed calls running so the slot reads stay in order.
        boolean changed = composer.changed(factor) | composer.changed(delta);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ConfigDefaults.DEFAULT_CONFIG) {
            int initialFactor = factor;
            int initialDelta = delta;
            remembered = (Function0) () -> new OptionsHolder(initialFactor, initialDelta);
            composer.updateRememberedValue(remembered);
        }

        // The empty inputs array, OptionsHolder.SAVER and the remembered factory go to
        // ListUtils.remember, and the result is cast to OptionsHolder.
        return (OptionsHolder) ListUtils.remember(obj, token, (Function0) remembered, composer, 0);
    }

    public static final LayoutOptions DEFAULT_OPTIONS;

    static {
        // DEFAULT_OPTIONS is built once per class load with a new density, configuration and
        // coroutine scope, then shared by every reader.
        DefaultDensity density = new DefaultDensity();
        LayoutConfig config = ConfigurationUtil.create();
        CoroutineScope scope = ComposableCache.createScope(ScopeDefaults.DEFAULT);
        DEFAULT_OPTIONS = new LayoutOptions(
                null,
                0,
                false,
                0f,
                density,
                0.0f,
                false,
                scope,
                config,
                0,
                new IndexDefault(true),
                new IndexDefault(false),
                EmptyList.INSTANCE,
                0,
                0,
                0,
                Orientation.Vertical,
                0,
                0);
    }
}
