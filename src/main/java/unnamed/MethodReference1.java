package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument reference to a method of a bound receiver (receiver::name), as MethodReference;
 * the call goes through a MethodReference over the same receiver and name.
 */
public class MethodReference1 extends FunctionReferenceImpl implements Function1 {
    public final byte kind;
    private final MethodReference reference;

    public MethodReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.reference = new MethodReference(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return reference.invoke(value);
    }
}
