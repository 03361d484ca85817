/*
 * Shared default values and validators for transition settings, created once when the class loads.
 * Plain values are wrapped in Expression.constant, and the converter-backed holders pair a default
 * enum value with its ValueConverter.
 */
package unnamed;

public abstract class TransitionDefaults {
    public static final TransitionSpec defaultSpec = new TransitionSpec(Expression.constant(Long.valueOf(100)), Expression.constant(Double.valueOf(0.6d)), Expression.constant(TransitionKind.FADE), Expression.constant(Double.valueOf(1.0d)));
    public static final JustValue defaultScale = Expression.constant(Double.valueOf(1.0d));
    public static final JustValue defaultVisible = Expression.constant(Boolean.TRUE);
    public static final JustValue defaultEnabled = Expression.constant(Boolean.TRUE);
    public static final SourceHolder7 defaultSlide = new SourceHolder7(new SlideParams(null, null, null));
    public static final JustValue stateChangeMode = Expression.constant(TransitionTrigger.STATE_CHANGE);
    public static final JustValue visibilityMode = Expression.constant(VisibilityMode.VISIBLE);
    public static final SpecHolder defaultSlideSpec = new SpecHolder(new SpecParams(null, null, null));
    /**
     * The default is the first declared SpanKind, so reordering that enum changes it.
     */
    public static final TypedHolder4 spanValues = new TypedHolder4(kotlin.collections.ArraysKt.first(SpanKind.values()), ValueConverter.span, (byte) 8);
    /**
     * The same rule applies to SizeKind.
     */
    public static final TypedHolder4 sizeValues = new TypedHolder4(kotlin.collections.ArraysKt.first(SizeKind.values()), ValueConverter.size, (byte) 8);
    public static final TypedHolder4 stateChangeValues = new TypedHolder4(TransitionTrigger.STATE_CHANGE, ValueConverter.stateChange, (byte) 8);
    public static final TypedHolder4 visibilityValues = new TypedHolder4(VisibilityMode.VISIBLE, ValueConverter.visibility, (byte) 8);
    /**
     * The validators differ only by their byte tag; enterSpec and exitSpec share a class, with
     * tags 2 and 3.
     */
    public static final SpecValidator enterSpec = new SpecValidator((byte) 2);
    public static final ItemValidator alphaSpec = new ItemValidator((byte) 3);
    public static final ConfigValueValidator scaleSpec = new ConfigValueValidator((byte) 3);
    public static final SpecValidator exitSpec = new SpecValidator((byte) 3);
    public static final ItemValidator fadeSpec = new ItemValidator((byte) 4);
}
