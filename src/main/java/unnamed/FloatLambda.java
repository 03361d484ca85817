package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A callback bound to its argument, by kind. Kind 4 (SwipeDismissBackground's settle action) hands
 * the swiped row's item to the row's callback.
 */
public final class FloatLambda implements Function0 {
    public final Function1 callback;
    public final Object argument;
    public final byte kind;

    public FloatLambda(Function1 callback, Object argument, byte kind) {
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FloatLambda has no kind " + this.kind);
        }
    }
}
