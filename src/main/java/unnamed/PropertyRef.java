package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * A bound reference to a holder's property; the kind tells which property get() reads.
 */
public final class PropertyRef extends PropertyReference0Impl {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return ActionSchedulerHolder.NULL;
            case 3:
                return DeeplinkHolder.DUMMY;
            default:
                throw new IllegalStateException("Unknown property kind " + this.kind);
        }
    }

    /** Reads the property, for the side effects of reaching its holder. */
    public final Object resolve() {
        return get();
    }
}
