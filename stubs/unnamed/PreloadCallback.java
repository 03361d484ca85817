// Stand-in for the ads SDK's merged holder (R8 gave several SDK classes this one name): the slots the SDK's code fills and reads — a VAST
// VideoClicks element (click-through URL, click-tracking URLs), a preload callback's video config and ad holder, an asset session's data source
// and ad response. The stand-in SDK loads no ads, so nothing else fills them.
package unnamed;

public final class PreloadCallback extends unnamed.adsdk.ScaledItem {
    public final byte kind;
    public Object clickThroughUrl;
    public Object clickTrackingUrls;
    public Object holder;
    public Object dataSource;
    public Object response;
    /** TypedHolder kind 22: the native view binder and the SDK preferences. */
    public Object binder;
    public Object preferences;
    /** SuspendActionLambda kind 11 (which nothing builds): the anchored view it shows or hides. */
    public Object anchoredView;

    public PreloadCallback() {
        this.kind = 0;
    }

    /** A native ad's preload callback over its bid response ad (AdController3.createComponents). */
    public PreloadCallback(Object response) {
        this.kind = 0;
        this.response = response;
    }

    public PreloadCallback(byte kind) {
        this.kind = kind;
    }
}
