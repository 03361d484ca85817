package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A no-argument reference to a method of a bound receiver (receiver::name), as MethodReference;
 * the call goes through a MethodReference over the same receiver and name.
 */
public final class MethodReference0 extends FunctionReferenceImpl implements Function0 {
    public final byte kind;
    private final MethodReference reference;

    public MethodReference0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.reference = new MethodReference(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return reference.invoke();
    }
}
