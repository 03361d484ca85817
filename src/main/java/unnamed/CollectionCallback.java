package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a no-argument method of a bound receiver, run as a Function0 (PatchOwner hands
 * owner::onCollectionChanged to its CollectionController, kind 22). The call goes through a
 * MethodReference with the same arguments.
 */
public final class CollectionCallback extends FunctionReferenceImpl implements Function0 {
    public final byte kind;
    private final MethodReference target;

    public CollectionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new MethodReference(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return target.invoke();
    }
}
