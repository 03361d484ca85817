package unnamed;

public abstract class PaletteDefaults {

    public static final JustValue defaultColor = Expression.constant(335544320);

    public static final JustValue defaultDirection;

    /**
     * Uses the same HORIZONTAL direction as defaultDirection, paired with Alignment.H.
     */
    public static final TypedHolder4 defaultHolder;

    static {
        ArrangementDirection direction = ArrangementDirection.HORIZONTAL;
        defaultDirection = Expression.constant(direction);
        Alignment alignment = Alignment.H;
        defaultHolder = new TypedHolder4(direction, alignment, (byte) 8);
    }
}
