package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Named only by InsertionAdapter.rememberSwipeState, which nothing calls: the side effect that
 * pushes the bounds and the configuration into the state; no body known.
 */
public final class SwipeSync implements Function0<Unit> {
    public SwipeSync(Float start, SwipeState state, Float end, SwipeConfig config) {
    }

    @Override
    public Unit invoke() {
        throw new UnsupportedOperationException("SwipeSync: InsertionAdapter.rememberSwipeState is not built");
    }
}
