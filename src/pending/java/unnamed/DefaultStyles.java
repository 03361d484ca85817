/*
 * Shared defaults for a styled element: constant expressions for scale, duration, unit, color,
 * alpha, background color and visibility; padding and border holders with empty parts; enum
 * defaults paired with their ValueCheck; and byte-keyed value providers and validators. All are
 * created once when the class loads, in declaration order.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final JustValue DEFAULT_SCALE = Expression.constant(Double.valueOf(1.0));

    public static final JustValue DEFAULT_DURATION = Expression.constant(12L);

    public static final JustValue DEFAULT_UNIT = Expression.constant(DimensionUnit.SP);

    /**
     * All three padding parts are left null.
     */
    public static final SourceHolder7 DEFAULT_PADDING =
            new SourceHolder7(new PaddingSpec((Object) null, (Object) null, (Object) null));

    public static final JustValue DEFAULT_COLOR = Expression.constant(0x73000000);

    public static final JustValue DEFAULT_ALPHA = Expression.constant(0.0d);

    public static final JustValue DEFAULT_BACKGROUND_COLOR = Expression.constant(0xFF000000);

    public static final JustValue DEFAULT_VISIBILITY = Expression.constant(VisibilityMode.VISIBLE);

    /**
     * All three border parts are left null, as for padding.
     */
    public static final BorderHolder DEFAULT_BORDER =
            new BorderHolder(new BorderSpec((Object) null, (Object) null, (Object) null));

    /**
     * first on values() picks the enum's first declared constant, so reordering the enum changes
     * this default; the same holds for DEFAULT_MODE and DEFAULT_OPTIONS.
     */
    public static final TypedHolder4 DEFAULT_HORIZONTAL_ALIGNMENT =
            new TypedHolder4(
                    kotlin.collections.ArraysKt.first(HorizontalAlignment.values()), ValueCheck.HORIZONTAL_ALIGNMENT, (byte) 8
            );

    public static final TypedHolder4 DEFAULT_MODE =
            new TypedHolder4(kotlin.collections.ArraysKt.first(ModeD.values()), ValueCheck.MODE, (byte) 8);

    /**
     * Repeats the SP unit of DEFAULT_UNIT, as DEFAULT_VISIBILITY_OPTIONS repeats the VISIBLE of
     * DEFAULT_VISIBILITY; changing one default means changing its pair as well.
     */
    public static final TypedHolder4 DEFAULT_UNIT_OPTIONS =
            new TypedHolder4(DimensionUnit.SP, ValueCheck.UNIT, (byte) 8);

    public static final TypedHolder4 DEFAULT_OPTIONS =
            new TypedHolder4(kotlin.collections.ArraysKt.first(DisplayOption.values()), ValueCheck.OPTION, (byte) 8);

    public static final TypedHolder4 DEFAULT_VISIBILITY_OPTIONS =
            new TypedHolder4(VisibilityMode.VISIBLE, ValueCheck.VISIBILITY, (byte) 8);

    /**
     * Kinds 25, 26 and 27 each get a provider and a value validator sharing that kind byte; only
     * 25 and 26 also get a ParameterValidator.
     */
    public static final ValueProvider DEFAULT_PROVIDER_25 =
            new ValueProvider((byte) 25);

    public static final ValueValidator DEFAULT_VALUE_VALIDATOR_25 =
            new ValueValidator((byte) 25);

    public static final ParameterValidator DEFAULT_PARAMETER_VALIDATOR_25 =
            new ParameterValidator((byte) 25);

    public static final ValueProvider DEFAULT_PROVIDER_26 =
            new ValueProvider((byte) 26);

    public static final ValueValidator DEFAULT_VALUE_VALIDATOR_26 =
            new ValueValidator((byte) 26);

    public static final ParameterValidator DEFAULT_PARAMETER_VALIDATOR_26 =
            new ParameterValidator((byte) 26);

    public static final ValueProvider DEFAULT_PROVIDER_27 =
            new ValueProvider((byte) 27);

    public static final ValueValidator DEFAULT_VALUE_VALIDATOR_27 =
            new ValueValidator((byte) 27);

}
