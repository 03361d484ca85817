package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that calls the given one with the index it was made for: a list row's
 * toggle and clear actions (ComposeLambda4's item rows, IndexedLambda kinds 7 and 8 there).
 */
public final class BoundIndexCall implements Function0 {
    public final Function1 callback;
    public final int index;

    public BoundIndexCall(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
