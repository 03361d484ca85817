// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

/** Runs the manifest check once per process (checkPending, double-checked under lock). */
public final class ManifestChecker {
    public static final Object creationLock = new Object();
    public static volatile ManifestChecker instance;
    public final Object lock = new Object();
    public volatile boolean checkPending = true;
}
