// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** Argument checks. */
public final class Objects2 {
    private Objects2() {
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
