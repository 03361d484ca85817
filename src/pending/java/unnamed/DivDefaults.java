/*
 * Holds shared defaults and checks: constant expressions for alpha, visibility, clipping, scale,
 * enabled, selectable, content mode and visibility; border and transform holders with empty
 * templates; four typed holders pairing values with an enum check; and five validators. All are
 * built once in the static initializer and are final.
 */
package unnamed;

public abstract class DivDefaults {
    public static final JustValue defaultAlpha;
    public static final JustValue defaultVisible;
    public static final SourceHolder7 defaultBorder;
    public static final JustValue defaultClip;
    public static final JustValue defaultScale;
    public static final JustValue defaultEnabled;
    public static final JustValue defaultSelectable;
    public static final JustValue defaultContentMode;
    public static final JustValue defaultVisibility;
    public static final TransformHolder defaultTransform;
    public static final TypedHolder4 defaultFontFamilies;
    public static final TypedHolder4 defaultFontWeights;
    public static final TypedHolder4 defaultAlignments;
    public static final TypedHolder4 defaultVisibilities;
    public static final NumberCheck alphaValidator;
    public static final ValueCheck sizeValidator;
    public static final ConfigValueValidator borderValidator;
    public static final NumberCheck colorValidator;
    public static final ValueCheck scaleValidator;

    static {
        // One boxed Double and one Boolean are reused. Alpha and scale both start at 1.0, while
        // visible, clip, enabled and selectable all start false.
        Double one = 1.0;
        defaultAlpha = Expression.constant(one);
        Boolean falseValue = Boolean.FALSE;
        defaultVisible = Expression.constant(falseValue);
        // The border and transform defaults wrap templates whose three parts are all null.
        defaultBorder = new SourceHolder7(new BorderTemplate(null, null, null));
        defaultClip = Expression.constant(falseValue);
        defaultScale = Expression.constant(one);
        defaultEnabled = Expression.constant(falseValue);
        defaultSelectable = Expression.constant(falseValue);
        // contentMode and visibility are each used twice: as the default expression value here,
        // and below as the value given to a typed holder.
        ImageFit contentMode = ImageFit.FIT;
        defaultContentMode = Expression.constant(contentMode);
        ViewVisibility visibility = ViewVisibility.VISIBLE;
        defaultVisibility = Expression.constant(visibility);
        defaultTransform = new TransformHolder(new TransformTemplate(null, null, null));
        Object horizontalValues = ld0.w0(HorizontalAlignment.values());
        EnumValueCheck horizontalRule = EnumValueCheck.forHorizontal;
        // The first two holders get the result of ld0.w0 on all HorizontalAlignment and ModeD
        // values, while the last two get the single FIT and VISIBLE constants. All four pair their
        // value with a matching check and type byte 8.
        defaultFontFamilies = new TypedHolder4(horizontalValues, horizontalRule, (byte) 8);
        Object modeDValues = ld0.w0(ModeD.values());
        EnumValueCheck modeDRule = EnumValueCheck.forModeD;
        defaultFontWeights = new TypedHolder4(modeDValues, modeDRule, (byte) 8);
        EnumValueCheck alignmentRule = EnumValueCheck.forImageFit;
        defaultAlignments = new TypedHolder4(contentMode, alignmentRule, (byte) 8);
        EnumValueCheck visibilityRule = EnumValueCheck.forVisibility;
        defaultVisibilities = new TypedHolder4(visibility, visibilityRule, (byte) 8);
        // Each validator is set by its class together with a byte code. Code 20 appears with three
        // different classes, so a code has meaning only together with its class.
        alphaValidator = new NumberCheck((byte) 19);
        sizeValidator = new ValueCheck((byte) 20);
        borderValidator = new ConfigValueValidator((byte) 20);
        colorValidator = new NumberCheck((byte) 20);
        scaleValidator = new ValueCheck((byte) 21);
    }
}
