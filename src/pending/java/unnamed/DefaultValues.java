package unnamed;

/**
 * Shared defaults. The encoders are created once and reused by every caller.
 */
public abstract class DefaultValues {

    public static final JustValue DEFAULT_DELAY_MS = Expression.constant(800L);

    public static final JustValue DEFAULT_TRUE = Expression.constant(Boolean.TRUE);

    public static final JustValue ONE_LONG = Expression.constant(1L);

    public static final JustValue ZERO_LONG = Expression.constant(0L);

    public static final FirstEncoder ENCODER_FIRST = new FirstEncoder((byte) 24);

    public static final SecondEncoder ENCODER_SECOND = new SecondEncoder((byte) 24);

    public static final CueBundleConverter ENCODER_THIRD = new CueBundleConverter((byte) 25);

    /**
     * Read by JsonHolder2 and AppSettings only to make this class initialise first; the value
     * itself is never used.
     */
    public static final Object value = new Object();

    public static final Object shared = value;
}
