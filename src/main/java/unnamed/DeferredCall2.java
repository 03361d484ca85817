/*
 * Wraps a one-argument callback and a string as a no-argument function that hands the string to
 * the callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCall2 implements Function0 {
    public final byte id;
    public final Function1 callback;
    public final String value;

    public DeferredCall2(Function1 callback, String value, byte id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every id value takes the same path, so the id never changes what invoke does.
        switch (this.id) {
            case 0: {
                Unit instance = Unit.INSTANCE;
                this.callback.invoke(this.value);
                return instance;
            }
            default: {
                Unit instance = Unit.INSTANCE;
                this.callback.invoke(this.value);
                return instance;
            }
        }
    }
}
