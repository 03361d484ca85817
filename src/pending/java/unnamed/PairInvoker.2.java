package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs first, then second, and returns Unit. Every kind value takes the same path.
 */
public final class PairInvoker implements Function0 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 second = this.second;
        Function0 first = this.first;
        switch (kind) {
            case 0:
                first.invoke();
                second.invoke();
                return unit;
            case 1:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }

    public PairInvoker(Function0 first, Function0 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
