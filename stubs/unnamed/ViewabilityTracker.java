// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public class ViewabilityTracker {
    /** The video controls of an in-stream ad view (null when the layout has none). */
    public android.view.View muteControl;
    public android.widget.ProgressBar videoProgress;
    public android.widget.TextView countDownProgress;
}
