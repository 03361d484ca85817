// Stand-in for the ads SDK's table of fixed ad request errors (one per failure kind) and its parse-error helper;
// the SDK's own codes and texts are not reproduced: each error carries its kind number and no text.
package unnamed;

public final class AdErrors {
    public static final AdError KIND_1_ERROR = new AdError(1, "", "");
    public static final AdError KIND_2_ERROR = new AdError(2, "", "");
    public static final AdError KIND_3_ERROR = new AdError(3, "", "");
    public static final AdError KIND_4_ERROR = new AdError(4, "", "");
    public static final AdError KIND_6_ERROR = new AdError(6, "", "");
    public static final AdError KIND_7_ERROR = new AdError(7, "", "");
    public static final AdError KIND_8_ERROR = new AdError(8, "", "");
    public static final AdError KIND_9_ERROR = new AdError(9, "", "");
    public static final AdError KIND_10_ERROR = new AdError(10, "", "");
    public static final AdError KIND_11_ERROR = new AdError(11, "", "");
    public static final AdError KIND_12_ERROR = new AdError(12, "", "");
    public static final AdError KIND_13_ERROR = new AdError(13, "", "");
    public static final AdError KIND_14_ERROR = new AdError(14, "", "");
    public static final AdError KIND_15_ERROR = new AdError(15, "", "");

    private AdErrors() {
    }

    public static void throwParseError(String message) throws AdParseException {
        throw new AdParseException(message);
    }
}
