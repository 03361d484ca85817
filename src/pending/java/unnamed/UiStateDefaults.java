/*
 * Builds shared defaults for UI state once, at class initialization. These are constant values
 * wrapped by ValueWrappers, two holders whose parameters are all null, TypeHolders that pair a
 * default enum constant with a check object, and a set of validator instances that differ by a
 * byte argument.
 */
package unnamed;

public abstract class UiStateDefaults {
    public static final JustValue defaultFalse;
    public static final JustValue defaultOne;
    public static final JustValue defaultStart;
    public static final JustValue defaultZeroLong;
    public static final SourceHolder emptySourceHolder;
    public static final JustValue defaultFalseFlag;
    public static final JustValue defaultLong8;
    public static final JustValue defaultOrientation;
    public static final JustValue defaultDisabled;
    public static final JustValue defaultMode;
    public static final JustValue defaultNone;
    public static final JustValue defaultVisible;
    public static final RecordHolder emptyRecord;
    public static final TypeHolder horizontalAlignmentHolder;
    public static final TypeHolder modeHolder;
    public static final TypeHolder startAlignmentHolder;
    public static final TypeHolder orientationHolder;
    public static final TypeHolder alignmentValuesHolder;
    public static final TypeHolder defaultModeHolder;
    public static final TypeHolder noneHolder;
    public static final TypeHolder visibleHolder;
    public static final ParameterValidator parameterValidator;
    public static final ItemValidator itemValidator;
    public static final ValueValidator valueValidator;
    public static final ParameterValidator secondParameterValidator;
    public static final ItemValidator secondItemValidator;
    public static final ValueValidator secondValueValidator;
    public static final ParameterValidator thirdParameterValidator;
    public static final ItemValidator thirdItemValidator;

    static {
        // A single Boolean.FALSE feeds three fields, defaultFalse, defaultFalseFlag and
        // defaultDisabled, each through its own wrap call.
        Boolean falseValue = Boolean.FALSE;
        defaultFalse = ValueWrappers.wrap(falseValue);
        // The numeric defaults box to a Double (1.0) and to Longs (0L, 8L), so readers get those
        // boxed types.
        defaultOne = ValueWrappers.wrap(1.0);
        ContentAlignment start = ContentAlignment.START;
        defaultStart = ValueWrappers.wrap(start);
        defaultZeroLong = ValueWrappers.wrap(0L);
        // Both empty holders get params whose three arguments are all null.
        emptySourceHolder = new SourceHolder(new SourceParams(null, null, null));
        defaultFalseFlag = ValueWrappers.wrap(falseValue);
        defaultLong8 = ValueWrappers.wrap(8L);
        Orientation horizontal = Orientation.HORIZONTAL;
        defaultOrientation = ValueWrappers.wrap(horizontal);
        defaultDisabled = ValueWrappers.wrap(falseValue);
        DisplayMode displayMode = DisplayMode.DEFAULT;
        defaultMode = ValueWrappers.wrap(displayMode);
        ExtraMode none = ExtraMode.NONE;
        defaultNone = ValueWrappers.wrap(none);
        Visibility visible = Visibility.VISIBLE;
        defaultVisible = ValueWrappers.wrap(visible);
        emptyRecord = new RecordHolder(new RecordParams(null, null, null));
        // first() takes the enum's first declared constant and would throw NoSuchElementException
        // for an enum with no constants.
        Object horizontalDefault = kotlin.collections.ArraysKt.first(HorizontalAlignment.values());
        horizontalAlignmentHolder = new TypeHolder(horizontalDefault, ValueCheck.HORIZONTAL_ALIGNMENT, (byte) 8);
        Object modeDefault = kotlin.collections.ArraysKt.first(AlignmentMode.values());
        modeHolder = new TypeHolder(modeDefault, ValueCheck.ALIGNMENT_MODE, (byte) 8);
        // Reuses the same constants as defaultStart and defaultOrientation, so these holders and
        // the wrapped defaults agree.
        startAlignmentHolder = new TypeHolder(start, ValueCheck.CONTENT_ALIGNMENT, (byte) 8);
        orientationHolder = new TypeHolder(horizontal, ValueCheck.ORIENTATION, (byte) 8);
        Object alignmentDefault = kotlin.collections.ArraysKt.first(ContentAlignment.values());
        alignmentValuesHolder = new TypeHolder(alignmentDefault, ValueCheck.CONTENT_ALIGNMENT_VALUES, (byte) 8);
        defaultModeHolder = new TypeHolder(displayMode, ValueCheck.DISPLAY_MODE, (byte) 8);
        noneHolder = new TypeHolder(none, ValueCheck.EXTRA_MODE, (byte) 8);
        VisibilityCheck visibilityCheck = VisibilityCheck.INSTANCE;
        // The visibility holder is the only one whose check comes from VisibilityCheck.INSTANCE
        // rather than from ValueCheck.
        visibleHolder = new TypeHolder(visible, visibilityCheck, (byte) 8);
        // The byte argument differs per instance: parameter validators get 0–2, item validators
        // 1–3 and value validators 1–2.
        parameterValidator = new ParameterValidator((byte) 0);
        itemValidator = new ItemValidator((byte) 1);
        valueValidator = new ValueValidator((byte) 1);
        secondParameterValidator = new ParameterValidator((byte) 1);
        secondItemValidator = new ItemValidator((byte) 2);
        secondValueValidator = new ValueValidator((byte) 2);
        thirdParameterValidator = new ParameterValidator((byte) 2);
        thirdItemValidator = new ItemValidator((byte) 3);
    }
}
