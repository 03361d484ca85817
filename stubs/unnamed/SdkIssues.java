// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

/** The configuration issues collectErrors adds (GUESS: wording). */
public final class SdkIssues {
    public static final SdkIssue missingIdentifier = new SdkIssue(2, "Ad unit id is not set", "Ad unit id is not set");
    public static final SdkIssue missingSettings = new SdkIssue(2, "SDK settings are not loaded", "SDK settings are not loaded");
}
