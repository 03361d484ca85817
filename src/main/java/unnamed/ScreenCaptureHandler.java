/*
 * Reacts to a screen capture in one of three ways, chosen by the kind byte given at construction,
 * with target cast to the type that branch needs. Kind 0 emits Unit through the target's events.
 * Kind 1 logs a screenshot and tracks an event with an empty parameter map. Any other kind hands
 * the target to the analytics SDK's screenshot code.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;

public final class ScreenCaptureHandler implements Activity.ScreenCaptureCallback {
    public final byte kind;
    public final Object target;

    public ScreenCaptureHandler(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.app.Activity.ScreenCaptureCallback
    public final void onScreenCaptured() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // If the kind does not fit the target's actual type, the cast fails with
            // ClassCastException.
            case 0:
                ((ActivityOwner) obj).events.tryEmit(Unit.INSTANCE);
                return;
            case 1:
                ScreenshotReporter reporter = (ScreenshotReporter) obj;
                reporter.logger.log("ScreenshotDetection", "Screenshot detected");
                reporter.tracker.track(new KeyedMapWrapper("webchat_screenshot_detected", kotlin.collections.MapsKt.emptyMap()));
                return;
            default:
                io.appmetrica.analytics.screenshot.impl.a.a((io.appmetrica.analytics.screenshot.impl.d) obj);
                return;
        }
    }
}
