/*
 * Holds shared default style constants, built once at class initialization. These are a constant
 * alpha of 1.0, empty style and text-style holders, and a VISIBLE visibility expression. Three
 * TypedHolder4 values each pair a default with a TypeCheckers check, and four validators or
 * converters are chosen by byte tags.
 */
package unnamed;

public abstract class DefaultStyles5 {
    public static final JustValue DEFAULT_ALPHA = Expression.constant(1.0);
    public static final SourceHolder7 EMPTY_STYLE = new SourceHolder7(new StyleSource(null, null, null));
    public static final TextStyleSourceHolder DEFAULT_TEXT_STYLE;
    public static final JustValue DEFAULT_VISIBILITY;
    public static final TypedHolder4 CONTENT_ALIGNMENT;
    public static final TypedHolder4 CONTENT_SCALE;
    public static final TypedHolder4 CONTENT_GRAVITY;
    public static final StyleValidator FADE_IN;
    public static final CueBundleConverter FADE_OUT;
    public static final StyleListValidator SLIDE_IN;
    public static final StyleValidator SLIDE_OUT;

    static {
        // One VISIBLE value serves both as the visibility expression and as CONTENT_GRAVITY's
        // default.
        VisibilityMode visible = VisibilityMode.VISIBLE;
        DEFAULT_VISIBILITY = Expression.constant(visible);
        DEFAULT_TEXT_STYLE = new TextStyleSourceHolder(new TextStyleSource(null, null, null));
        // The horizontal default comes from passing HorizontalAlignment.values() to ld0.w0;
        // ModeD.values() is handled the same way for CONTENT_SCALE.
        Object firstHorizontal = ld0.w0(HorizontalAlignment.values());
        TypeCheckers horizontalCheck = TypeCheckers.isHorizontalAlignment;
        // Each holder keeps its default value next to the checker that accepts values of that
        // type.
        CONTENT_ALIGNMENT = new TypedHolder4(firstHorizontal, horizontalCheck, (byte) 8);
        Object firstVertical = ld0.w0(ModeD.values());
        TypeCheckers verticalCheck = TypeCheckers.isVerticalAlignment;
        CONTENT_SCALE = new TypedHolder4(firstVertical, verticalCheck, (byte) 8);
        TypeCheckers visibilityCheck = TypeCheckers.isVisibilityMode;
        CONTENT_GRAVITY = new TypedHolder4(visible, visibilityCheck, (byte) 8);
        // Only the byte tag differs between instances of the same class here.
        FADE_IN = new StyleValidator((byte) 22);
        FADE_OUT = new CueBundleConverter((byte) 23);
        SLIDE_IN = new StyleListValidator((byte) 23);
        SLIDE_OUT = new StyleValidator((byte) 23);
    }
}
