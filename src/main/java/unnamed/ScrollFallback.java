package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** Compose foundation's pivot bring-into-view spec (FrameCallbackFactory kind 18, TV devices with leanback). */
public final class ScrollFallback {
    public static final BringIntoViewSpec NONE = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private ScrollFallback() {
    }
}
