/*
 * Zero-argument function that later calls a stored one-argument callback. It passes either the
 * ArgumentHolder itself or the holder's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredInvocation implements Function0 {

    public final byte mode;
    public final Function1 callback;
    public final ArgumentHolder argument;

    public DeferredInvocation(Function1 callback, ArgumentHolder argument, byte mode) {
        super();
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Mode 0 passes the holder. Every other mode byte passes argument.value, which is read
        // when invoke runs, not when the object is built.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.argument);
                return unit;
            default:
                this.callback.invoke(this.argument.value);
                return unit;
        }
    }
}
