package unnamed;

/**
 * Runs first, then second, and returns Unit. Every kind value takes the same path.
 */
public final class PairInvoker implements Supplier2 {
    public final byte kind;
    public final Supplier2 first;
    public final Supplier2 second;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Supplier2 second = this.second;
        Supplier2 first = this.first;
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

    public PairInvoker(Supplier2 first, Supplier2 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
