// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** What a clickable asset needs: the link opener, the URL tracker and the click reporter. */
public class ClickComponents {
    public Object opener;
    public Object tracker;
    public Object reporter;
}
