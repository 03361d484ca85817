package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * The offset block of a list row's action button: gives the offset that the row's derived state
 * holds, read at placement.
 */
final class DelayTask implements Function1 {
    private final State offset;
    private final byte kind;

    DelayTask(State offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return offset.getValue();
    }
}
