/*
 * Function0 that reads the current value of a t09 state and returns it as a boxed float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFloatSupplier implements Function0 {
    /**
     * Chooses a branch in invoke; every branch, including default, performs the same
     * Number-to-float conversion.
     */
    public final byte kind;
    public final t09 state;

    public LazyFloatSupplier(t09 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        t09 state = this.state;
        float value;
        switch (kind) {
            case 0:
                value = ((Number) state.getValue()).floatValue();
                break;
            case 1:
                value = ((Number) state.getValue()).floatValue();
                break;
            default:
                value = ((Number) state.getValue()).floatValue();
        }
        return value;
    }
}
