package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a list's add (kotlin's FunctionReferenceImpl: arity, receiver, owner, name,
 * signature, flags): the text logger session's items::add, which its binding hands each event to.
 */
public final class MethodBinding extends FunctionReferenceImpl implements Function1 {
    public MethodBinding(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        return ((List) this.receiver).add(value);
    }
}
