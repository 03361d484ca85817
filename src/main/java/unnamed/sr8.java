package unnamed;

/**
 * Static helpers (an R8 merge of several). a: whether the ads SDK's debug logging is on; the SDK's
 * logging switch sets it, and AdsLog reads it.
 */
public final class sr8 {
    public static volatile boolean a;

    private sr8() {
    }
}
