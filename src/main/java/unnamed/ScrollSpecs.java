package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose foundation's default bring-into-view spec (FrameCallbackFactory kind 18, non-TV devices). */
public final class ScrollSpecs {
    public static final BringIntoViewSpec DEFAULT = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();

    private ScrollSpecs() {
    }
}
