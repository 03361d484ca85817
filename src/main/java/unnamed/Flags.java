package unnamed;

/**
 * Twenty-six distinct constants. The int argument is ignored, so within this class each constant
 * is told apart only by which instance it is.
 */
public final class Flags extends PaddingHelper {
    public static final Flags FLAG_1 = new Flags(0);
    public static final Flags FLAG_2 = new Flags(0);
    public static final Flags FLAG_3 = new Flags(0);
    public static final Flags FLAG_4 = new Flags(0);
    public static final Flags FLAG_5 = new Flags(0);
    public static final Flags FLAG_6 = new Flags(0);
    public static final Flags FLAG_7 = new Flags(0);
    public static final Flags FLAG_8 = new Flags(0);
    public static final Flags FLAG_9 = new Flags(0);
    public static final Flags FLAG_10 = new Flags(0);
    public static final Flags FLAG_11 = new Flags(0);
    public static final Flags FLAG_12 = new Flags(0);
    public static final Flags FLAG_13 = new Flags(0);
    public static final Flags FLAG_14 = new Flags(0);
    public static final Flags FLAG_15 = new Flags(0);
    public static final Flags FLAG_16 = new Flags(0);
    public static final Flags FLAG_17 = new Flags(0);
    public static final Flags FLAG_18 = new Flags(0);
    public static final Flags FLAG_19 = new Flags(0);
    public static final Flags FLAG_20 = new Flags(0);
    public static final Flags FLAG_21 = new Flags(0);

    /** Codes TypedString.toTypedKey puts into an ErrorInfo, one for each kind of TypedString. */
    public static final Flags TEXT = new Flags(0);
    public static final Flags NUMBER = new Flags(0);
    public static final Flags FLAG = new Flags(0);
    public static final Flags TIME = new Flags(0);
    public static final Flags VALUE = new Flags(0);

    public Flags() {}

    public Flags(int i) {}
}
