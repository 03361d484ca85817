package unnamed;

/**
 * Where a radial gradient's center lies on one axis: {@link FixedDimension} gives it in pixels,
 * {@link ScaledDimension} as a fraction of the drawn size (see TranslateHelpers.createRadialGradient).
 */
public abstract class Dimension {
}
