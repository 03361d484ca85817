package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A Kotlin function reference adapted to another arity (default arguments left out, or a suspend
 * function's continuation added), bound to its receiver: the base DeferredAction3 and the
 * references DelegateFunctionAdapter and EffectHandler build. a_2 is the bound receiver.
 */
public class bd extends AdaptedFunctionReference {
    public final Object a_2;

    public bd(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.a_2 = receiver;
    }
}
