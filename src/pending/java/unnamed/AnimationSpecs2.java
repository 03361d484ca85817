/*
 * Shared constants built once at class initialization: a zero start alpha, a 200 duration,
 * ease-in-out easing and zero delay, plus four spec objects picked by byte tags.
 */
package unnamed;

/**
 * Shared default values and specs.
 */
public abstract class AnimationSpecs2 {
    
    public static final JustValue ALPHA_START = Expression.constant(0.0);
    
    public static final JustValue DURATION_DEFAULT = Expression.constant(200L);
    
    public static final JustValue EASING_DEFAULT = Expression.constant(ModeA.EASE_IN_OUT);
    
    public static final JustValue DELAY_DEFAULT = Expression.constant(0L);
    
    public static final TypedHolder4 INTERPOLATOR_SPEC = new TypedHolder4(ModeA.EASE_IN_OUT, SpecKind.DEFAULT_KIND, (byte) 8);
    
    public static final IndexedSpecFunction FADE_SPEC = new IndexedSpecFunction((byte) 27);
    
    public static final CueBundleConverter SCALE_SPEC = new CueBundleConverter((byte) 28);
    
    public static final IndexedSpecAction ROTATION_SPEC = new IndexedSpecAction((byte) 28);
    
}
