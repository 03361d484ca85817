/*
 * Serves Compose density and font scale by reading them through fallbackDensity, and wraps a
 * Function1 in a FunctionWrapper while keeping the most recent one.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public final class DensityProvider implements Density {
    public FunctionWrapper lastBuilder;
    public MeasureProvider fallbackDensity = UnitMeasureProvider.INSTANCE;

    public final FunctionWrapper createBuilder(Function1 function1) {
        FunctionWrapper functionWrapper = new FunctionWrapper();
        functionWrapper.function = function1;
        this.lastBuilder = functionWrapper;
        return functionWrapper;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        // Read on each call, so reassigning fallbackDensity changes later results.
        return this.fallbackDensity.getDensity().getDensity();
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getFontScale() {
        return this.fallbackDensity.getDensity().getFontScale();
    }
}
