/*
 * Builds start and end fade gradients for a DensityProvider. Each fade length is the density times
 * startFade or endFade, capped at half the height read from the packed size. A fade whose length
 * is zero or less gets no brush.
 */
package unnamed;

import kotlin.Pair;

public final class EdgeFadeDrawer implements kotlin.jvm.functions.Function1 {
    public final float startFade;
    public final float endFade;
    public final long color;
    public final BrushStyle brush;


    public EdgeFadeDrawer(float startFade, float endFade, long color, BrushStyle brush) {
        this.startFade = startFade;
        this.endFade = endFade;
        this.color = color;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object density) {
        DensityProvider provider = (DensityProvider) density;
        Float one = 1.0F;
        Float zero = 0.0F;
        // Each fade is limited to half of the height
        float startSize = provider.getDensity() * this.startFade;
        // The height is the float stored in the low 32 bits of the packed size. Example: density 2
        // and startFade 8 give 16; with height 100 the cap is 50, so 16 stays and startStop is 84.
        // A startFade of 40 would give 80, capped to 50.
        float halfHeight = Float.intBitsToFloat((int) (provider.fallbackDensity.getPackedSize() & 0xFFFFFFFFL)) / 2.0F;
        if (startSize > halfHeight) {
            startSize = halfHeight;
        }
        float endSize = provider.getDensity() * this.endFade;
        float halfHeight2 = Float.intBitsToFloat((int) (provider.fallbackDensity.getPackedSize() & 0xFFFFFFFFL)) / 2.0F;
        if (endSize > halfHeight2) {
            endSize = halfHeight2;
        }
        float startStop = Float.intBitsToFloat((int) (provider.fallbackDensity.getPackedSize() & 0xFFFFFFFFL)) - startSize;
        float endStop = Float.intBitsToFloat((int) (provider.fallbackDensity.getPackedSize() & 0xFFFFFFFFL)) - endSize;
        long color = this.color;
        LinearGradientBrush endBrush = null;
        LinearGradientBrush startBrush;
        // The start gradient runs from the color as given at 0 to fully transparent at 1.
        if (startSize > 0.0F) {
            Pair[] pairs = new Pair[2];
            Object opaque = ComposeValueCalls.boxColor(color);
            pairs[0] = new Pair(zero, opaque);
            long transparent = SolidColor.withAlpha(0.0F, color);
            Object faded = ComposeValueCalls.boxColor(transparent);
            pairs[1] = new Pair(one, faded);
            startBrush = ByteHolder.createGradient(pairs);
        } else {
            startBrush = null;
        }
        // The end gradient runs from transparent at 0 to the color with alpha forced to 1 at 1.
        if (endSize > 0.0F) {
            Pair[] pairs = new Pair[2];
            long transparent = SolidColor.withAlpha(0.0F, color);
            Object faded = ComposeValueCalls.boxColor(transparent);
            pairs[0] = new Pair(zero, faded);
            long opaqueColor = SolidColor.withAlpha(1.0F, color);
            Object opaque = ComposeValueCalls.boxColor(opaqueColor);
            pairs[1] = new Pair(one, opaque);
            endBrush = ByteHolder.createGradient(pairs);
        }
        return provider.createBuilder(new GradientInfo(startBrush, this.brush, startStop, endBrush, endStop));
    }
}
