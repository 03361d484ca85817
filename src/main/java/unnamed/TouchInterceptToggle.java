/*
 * Callback that asks the ComposeView and its parent views to stop or resume intercepting touch
 * events, chosen by the mode byte given at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class TouchInterceptToggle implements Function0 {
    public final byte mode;
    public final ComposeView group;

    public TouchInterceptToggle(ComposeView group, byte mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        ViewGroup group = this.group;
        // Mode 0 blocks interception; every other value, not just 1, allows it again. Both paths
        // return Unit.
        switch (mode) {
            case 0:
                group.requestDisallowInterceptTouchEvent(true);
                return result;
            default:
                group.requestDisallowInterceptTouchEvent(false);
                return result;
        }
    }

}
