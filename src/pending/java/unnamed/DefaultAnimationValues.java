/*
 * Holds shared default constants, all built once in the static initializer. They include constant
 * expressions for numeric and enum values, and holders wrapping parameter objects whose fields are
 * left null or set to ConfigParams defaults. There are also option holders that carry enum values,
 * and validator instances that differ only by their byte argument.
 */
package unnamed;

public abstract class DefaultAnimationValues {

    public static final TypedHolder4 firstEnumOptions;

    public static final LongValueHolder durationMillis;

    public static final PaddingHolder textStyle;

    public static final SourceHolder7 borderStyle;

    public static final TypedHolder4 secondEnumOptions;

    public static final TypedHolder4 scaleOptions;

    public static final JustValue colorValue;

    public static final JustValue unitScale;

    public static final JustValue opacityHalf;

    public static final TypedHolder4 visibilityOptions;

    public static final JustValue visibility;

    public static final JustValue negativeOffset;

    public static final ConfigHolder shapeStyle;

    public static final JustValue lineHeight;

    public static final JustValue scaleMode;

    public static final SpecValidator longSpecAdapter;

    public static final ParameterValidator integerAdapter;

    public static final ValueValidator dimensionAdapter;

    public static final SpecValidator longAdapter;

    public static final ParameterValidator intAdapter;

    public static final ValueValidator sizeAdapter;

    static {
        negativeOffset = Expression.constant(Integer.valueOf(-9120));
        lineHeight = Expression.constant(Double.valueOf(1.3d));
        unitScale = Expression.constant(Double.valueOf(1.0d));

        scaleMode = Expression.constant(ScaleMode.SCALE);

        // All three SourceParams arguments are null, so this holder starts with none of its
        // parameters set.
        borderStyle = new SourceHolder7(new SourceParams(null, null, null));
        colorValue = Expression.constant(865180853);

        opacityHalf = Expression.constant(0.5d);

        shapeStyle = new ConfigHolder(new ConfigParams(null, ConfigParams.DEFAULT_ONE, ConfigParams.DEFAULT_TWO, ConfigParams.DEFAULT_THREE, null));

        durationMillis = new LongValueHolder(Expression.constant(15L));

        visibility = Expression.constant(Visibility.VISIBLE);

        textStyle = new PaddingHolder(new PaddingParams(null, null, null));

        // Every constant of HorizontalAlignment is passed through ld0.w0, so a constant added to
        // that enum joins these options automatically; the next holder does the same with ModeD.
        firstEnumOptions = new TypedHolder4(ld0.w0(HorizontalAlignment.values()), OptionKind.ALIGNMENT, (byte) 8);

        secondEnumOptions = new TypedHolder4(ld0.w0(ModeD.values()), OptionKind.ENUM_OPTIONS, (byte) 8);

        // Unlike the two holders above, these get one enum constant instead of a list of values.
        scaleOptions = new TypedHolder4(ScaleMode.SCALE, OptionKind.SCALE, (byte) 8);

        visibilityOptions = new TypedHolder4(Visibility.VISIBLE, OptionKind.VISIBILITY, (byte) 8);
        // ValueValidator and ParameterValidator are each created with bytes 8 and 9, and
        // SpecValidator with 9 and 10; the byte is the only thing that tells instances of one
        // class apart.
        sizeAdapter = new ValueValidator((byte) 8);
        intAdapter = new ParameterValidator((byte) 8);
        longAdapter = new SpecValidator((byte) 9);
        dimensionAdapter = new ValueValidator((byte) 9);
        integerAdapter = new ParameterValidator((byte) 9);
        longSpecAdapter = new SpecValidator((byte) 10);
    }

}
