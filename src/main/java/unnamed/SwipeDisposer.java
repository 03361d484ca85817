package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Named only by InsertionAdapter.rememberSwipeState, which nothing calls: the disposable effect
 * keyed on the state; no body known.
 */
public final class SwipeDisposer implements Function1<Object, Object> {
    public SwipeDisposer(BoxState boxState, SwipeState state, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("SwipeDisposer: InsertionAdapter.rememberSwipeState is not built");
    }
}
