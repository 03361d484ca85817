/*
 * Wraps ValueEmitter's emit method as a three-argument function, so callers pass the receiver, the
 * value and a coroutine continuation as plain objects and get emit's result back.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EmitReference EMIT = new EmitReference(3, ValueEmitter.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // The receiver must be a ValueEmitter and the third argument a Continuation, or the casts
        // throw ClassCastException.
        return ((ValueEmitter) receiver).emit(value, (Continuation) continuation);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
