package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Density and font scale come from fallbackDensity, a public field that can be replaced.
 */
public final class DensityProvider implements DensitySource {
    public FunctionWrapper lastBuilder;
    public MeasureProvider fallbackDensity = AppHelper3.typeFour;

    /**
     * Each call replaces lastBuilder, so only the most recent builder is kept.
     */
    public final FunctionWrapper createBuilder(Function1 function1) {
        FunctionWrapper functionWrapper = new FunctionWrapper();
        functionWrapper.block = function1;
        this.lastBuilder = functionWrapper;
        return functionWrapper;
    }

    @Override // unnamed.DensitySource
    public final float getDensity() {
        return this.fallbackDensity.getDensity().getDensity();
    }

    @Override // unnamed.DensitySource
    public final float getFontScale() {
        return this.fallbackDensity.getDensity().getFontScale();
    }
}
