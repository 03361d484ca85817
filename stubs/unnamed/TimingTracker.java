// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the SDK integration checks and timings; members the callers use only.
package unnamed;

/** Start and stop of SDK phases; the stand-in measures and reports nothing. */
public class TimingTracker {
    public void start(TimingEvent event) {
    }

    public void stop(TimingEvent event) {
    }
}
