package unnamed;

public abstract class PaletteDefaults {

    public static final JustValue defaultColor = AppHelper2.wrap(335544320);

    public static final JustValue defaultDirection;

    /**
     * Uses the same HORIZONTAL direction as defaultDirection, paired with Alignment.H.
     */
    public static final TypedHolder4 defaultHolder;

    static {
        ArrangementDirection direction = ArrangementDirection.HORIZONTAL;
        defaultDirection = AppHelper2.wrap(direction);
        Alignment alignment = Alignment.H;
        defaultHolder = new TypedHolder4(direction, alignment, (byte) 8);
    }
}
