// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

/** An integration error: a short summary and the details (PermissionChecker, TypedHolder.collectErrors). */
public class SdkSetupException extends RuntimeException {
    public final String summary;
    public final String details;

    public SdkSetupException(String summary, String details) {
        super(summary);
        this.summary = summary;
        this.details = details;
    }
}
