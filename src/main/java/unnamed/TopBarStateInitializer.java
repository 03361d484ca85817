package unnamed;

import androidx.compose.material3.TopAppBarState;
import kotlin.jvm.functions.Function0;

/**
 * The initial-value block of the saveable top app bar state (material3 rememberTopAppBarState with
 * its defaults): a state with no height offset limit yet and no offsets. kind is the tag it was
 * made with (5 is the only one in use).
 */
final class TopBarStateInitializer implements Function0 {
    private final byte kind;

    TopBarStateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TopAppBarState(-Float.MAX_VALUE, 0.0F, 0.0F);
    }
}
