package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An initializer chosen by kind, for a lazily made value (ServiceBundle's cache is made by kind 29).
 * What the kinds make is not shown, so invoke() fails naming the kind.
 */
public final class InitAction implements Function0 {
    public final byte kind;

    public InitAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("InitAction kind " + this.kind + ": what it makes is not known");
    }
}
