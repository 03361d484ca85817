/*
 * Kotlin function reference to SubscriptionCheckerHolder.set, exposed as a two-argument function.
 * invoke casts the first argument to the holder and the second to AliceProSubscriptionChecker,
 * calls set, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubscriptionCheckerSetter extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * The arity of 2 counts the holder receiver plus the checker argument. The descriptor names
     * the single-parameter set method with a void return.
     */
    public static final SubscriptionCheckerSetter INSTANCE = new SubscriptionCheckerSetter(2, SubscriptionCheckerHolder.class, "set",
            "set(Lcom/yandex/quark/contracts/AliceProSubscriptionChecker;)V", 0);

    @Override
    public final Object invoke(Object holder, Object checker) {
        ((SubscriptionCheckerHolder) holder).set((AliceProSubscriptionChecker) checker);
        // Returns Unit because Function2 must produce a value even though set returns nothing.
        return Unit.INSTANCE;
    }

    public SubscriptionCheckerSetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
