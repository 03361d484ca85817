package unnamed;

public abstract class PaletteDefaults {

    public static final JustValue defaultColor = Expression.constant(335544320);

    public static final JustValue defaultDirection;

    /**
     * Uses the same HORIZONTAL direction as defaultDirection, paired with its type check.
     */
    public static final TypedHolder4 defaultHolder;

    static {
        Orientation2 direction = Orientation2.HORIZONTAL;
        defaultDirection = Expression.constant(direction);
        OrientationCheck alignment = OrientationCheck.INSTANCE;
        defaultHolder = new TypedHolder4(direction, alignment, (byte) 8);
    }
}
