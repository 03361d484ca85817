/*
 * Supplies a value from a ConnectivityState on each call: mode 0 reads valueHolder and returns the
 * number as a boxed Float, so an Integer 3 yields 3.0, while any other mode returns
 * source.current().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatedInvoker implements Function0 {
    public final byte mode;
    public final ConnectivityState state;

    public DelegatedInvoker(ConnectivityState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ConnectivityState state = this.state;
        switch (mode) {
            case 0:
                return Float.valueOf(((Number) state.valueHolder.getValue()).floatValue());
            default:
                return state.source.current();
        }
    }
}
