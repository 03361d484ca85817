package unnamed;

/**
 * Shared defaults. The encoders are created once and reused by every caller.
 */
public abstract class DefaultValues {

    public static final JustValue DEFAULT_DELAY_MS = AppHelper2.wrap(800L);

    public static final JustValue DEFAULT_TRUE = AppHelper2.wrap(Boolean.TRUE);

    public static final JustValue ONE_LONG = AppHelper2.wrap(1L);

    public static final JustValue ZERO_LONG = AppHelper2.wrap(0L);

    public static final FirstEncoder ENCODER_FIRST = new FirstEncoder((byte) 24);

    public static final SecondEncoder ENCODER_SECOND = new SecondEncoder((byte) 24);

    public static final CueBundleConverter ENCODER_THIRD = new CueBundleConverter((byte) 25);
}
