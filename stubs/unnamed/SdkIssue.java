// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

public final class SdkIssue {
    public final int kind;
    public final String summary;
    public final String details;

    public SdkIssue(int kind, String summary, String details) {
        this.kind = kind;
        this.summary = summary;
        this.details = details;
    }
}
