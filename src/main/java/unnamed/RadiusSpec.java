package unnamed;

/**
 * The radius of a radial gradient: {@link FixedRadius} in pixels, or {@link RelativeRadius} measured
 * from the center to the nearest or farthest corner or side (see TranslateHelpers.createRadialGradient).
 */
public abstract class RadiusSpec {
}
