package unnamed;

public final class DeferredInvocation implements Supplier2 {

    public final byte mode;
    public final ux6 callback;
    public final ArgumentHolder argument;

    public DeferredInvocation(ux6 callback, ArgumentHolder argument, byte mode) {
        super();
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        pjf unit = pjf.a;
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.argument);
                return unit;
            default:
                // Mode 0 passes the holder itself. Other modes pass its value, read at invocation
                // time rather than at construction.
                this.callback.invoke(this.argument.value);
                return unit;
        }
    }
}
