/*
 * Property reference whose get returns getValue of its receiver, cast to ValueHolder for kind 0
 * and to ValueProvider for any other kind.
 */
package unnamed;

public final class ReflectiveValueGetter extends kotlin.jvm.internal.PropertyReference0Impl {
    public final byte kind;

    public ReflectiveValueGetter(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ValueHolder) this.receiver).getValue();
            default:
                return ((ValueProvider) this.receiver).getValue();
        }
    }
}
