// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** What the in-app browser activity needs for one opened link. */
public final class BrowserSession {
    public final AdInfo info;
    public final Object configuration;
    public final Object linkHandler;
    public final SdkEnvironment environment;
    public final Object extra;
    public final int flags;

    public BrowserSession(AdInfo info, Object configuration, Object linkHandler, SdkEnvironment environment, Object extra, int flags) {
        this.info = info;
        this.configuration = configuration;
        this.linkHandler = linkHandler;
        this.environment = environment;
        this.extra = extra;
        this.flags = flags;
    }
}
