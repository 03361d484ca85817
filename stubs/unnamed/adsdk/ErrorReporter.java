// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** The SDK error reporter handed to background tasks; unreachable() as unnamed.ErrorReporter. */
public final class ErrorReporter {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        unnamed.ErrorReporter.unreachable();
    }
}
