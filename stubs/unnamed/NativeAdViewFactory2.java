// Stand-in for the ads SDK's internal error log; reports go nowhere.
package unnamed;

public final class NativeAdViewFactory2 {
    private NativeAdViewFactory2() {
    }

    public static void report(String message) {
    }
}
