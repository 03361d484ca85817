/*
 * Holds a shared default StyleData built from empty or zero values and a vertical orientation. It
 * also has a composable helper that returns a LazyListState which can be saved and restored.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class DefaultStyles4 {
    public static final StyleData DEFAULT_STYLE = new StyleData(
            null,
            0,
            false,
            0.0f,
            new StyleSettings(),
            0.0f,
            false,
            ComposableCache.createScope(EmptyComposable.INSTANCE),
            ConfigurationUtil.createDensity(),
            EdgeInsets.create(0, 0, 0, 0, 15),
            EmptyList.INSTANCE,
            0,
            0,
            0,
            false,
            LayoutOrientation.Vertical,
            0,
            0);

    public static final LazyListState rememberStyle(Composer composer) {
        Object[] objArr = new Object[0];
        androidx.compose.runtime.saveable.Saver token = LazyListState.Companion.getSaver();
        // changed reports whether a key differs from the one stored for this call. With constant 0
        // keys, the factory is built once and then reused.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object objRememberedValue = composer.rememberedValue();
        // DEFAULT_CONFIG is compared against as the empty-slot marker, so the first call creates
        // the DefaultValueProvider and stores it in the composer.
        if (changed || objRememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
            objRememberedValue = new DefaultValueProvider((byte) 13);
            composer.updateRememberedValue(objRememberedValue);
        }
        // getOrCreate receives no input keys, the LazyListState saver and the remembered factory,
        // so the state can be restored through that saver.
        return (LazyListState) ListUtils.getOrCreate(objArr, token, (Function0) objRememberedValue, composer, 0);
    }
}
