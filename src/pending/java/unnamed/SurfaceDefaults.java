/*
 * Compose surface helpers that share LocalElevation, which carries accumulated elevation as a Dp.
 * drawBox resolves its defaults, adds its tonal elevation to the inherited value, and provides
 * that value plus the content color to its content. withBorder builds the shadow, border,
 * background and clip chain, and elevatedColor tints the surface color in dark theme.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public abstract class SurfaceDefaults {
    public static final CompositionLocal LocalElevation;

    static {
        ElevationProvider provider = new ElevationProvider((byte) 0);
        LocalElevation = new CompositionLocal(provider, (byte) 0);
    }

    public static final void drawBox(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, ComposableLambda border, Composer composer, int changed, int defaults) {
        // Each set bit of defaults swaps a parameter for its default: 1 modifier, 2 shape, 4
        // color, 8 content color, 16 tonal elevation and 32 shadow elevation.
        Modifier modifier1 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        Shape shape1 = (defaults & 2) != 0 ? RectangleShape.RECTANGLE : shape;
        long resolvedColor = (defaults & 4) != 0 ? ((ColorScheme) composer.consume(ColorSchemeLocal.SCHEME)).surface : color;
        // The default content color is derived from the already resolved color, so the color must
        // be settled first.
        long resolvedContentColor = ((defaults & 8) == 0) ? contentColor : ColorSchemeLocal.contentColorFor(resolvedColor, composer);
        float tonal = (defaults & 16) != 0 ? 0.0f : tonalElevation;
        float shadow = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        // Example: an inherited 2 plus a tonal 3 gives 5, which the children receive, so nested
        // surfaces accumulate elevation.
        float elevation = ((Dp) composer.consume(LocalElevation)).value + tonal;
        SurfaceContent content = new SurfaceContent(modifier1, shape1, resolvedColor, elevation, null, shadow, border);
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorLocal.LOCAL.provides(new SolidColor(resolvedContentColor)), LocalElevation.provides(new Dp(elevation))}, ComposableLambdaKt.rememberComposableLambda(421772006, true, content, composer, 54), composer, 56);
    }

    public static final Modifier withBorder(Modifier m, Shape shape, long color, BorderInfo border, float shadowElevation) {
        Modifier borderMod = Modifier.Companion;
        // A shadow is added only for a positive shadowElevation, and the chain then applies the
        // border, the background and finally the clip.
        Modifier shadowed = m.then(shadowElevation > 0f ? ComposableCache.shadow(borderMod, 0.0f, 0.0f, 0.0f, shadowElevation, shape, 124895) : borderMod);
        if (border != null) borderMod = new BorderModifierNodeElement(border.paint, shape);
        return ClipHelper.clip(DrawingUtils.background(shadowed.then(borderMod), color, shape), shape);
    }

    public static final long elevatedColor(long color, float elevation, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeLocal.SCHEME);
        boolean isDark = ((Boolean) composer.consume(ColorSchemeLocal.IS_DARK));
        long surface = scheme.surface;
        // Only the exact surface color in dark theme gets tinted, and only at nonzero elevation.
        // Any other color returns unchanged, and zero elevation returns the plain surface.
        if (!ColorComparator.same(color, surface)) return color;
        if (!isDark) return color;
        if (Dp.areEqual(elevation, 0f)) return surface;
        // Example: elevation 3 gives 4.5 × ln 4 + 2 ≈ 8.24, so the tint at alpha ≈ 0.082 is
        // composited over the surface.
        float log = (4.5f * ((float) Math.log(1.0f + elevation))) + 2.0f;
        long tinted = SolidColor.copyWithAlpha(log / 100.0f, scheme.tint);
        long t = DrawingUtils.compositeOver(tinted, surface);
        return t;
    }
}
