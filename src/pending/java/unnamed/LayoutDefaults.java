package unnamed;

/**
 * Holds the default fit mode, four alignments and shape as static constants. INSTANCE carries no
 * state of its own.
 */
public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();
    public static final FitModeSpec fitMode = FitModeSpec.DEFAULT;
    public static final AlignmentSpec startAlignment = AlignmentSpec.START;
    public static final AlignmentSpec endAlignment = AlignmentSpec.END;
    public static final AlignmentSpec topAlignment = AlignmentSpec.TOP;
    public static final AlignmentSpec bottomAlignment = AlignmentSpec.BOTTOM;
    public static final ShapeSpec shape = ShapeSpec.DEFAULT;
}
