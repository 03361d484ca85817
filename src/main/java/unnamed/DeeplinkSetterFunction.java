/*
 * Kotlin function-reference object describing a two-argument method named set on DeeplinkTarget,
 * shared through the single SETTER instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class DeeplinkSetterFunction extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object receiver, Object arg) {
        if (receiver == null) {
            DeeplinkValue deeplinkValue = (DeeplinkValue) arg;
            throw null;
        }
        throw new ClassCastException();
    }

    public DeeplinkSetterFunction(int arity, Class clazz, String name, String signature, int flags) {
        // Arity, owner class, name, JVM signature and flags are kept by FunctionReferenceImpl and
        // describe the referenced member.
        super(arity, clazz, name, signature, flags);
    }

    public static final DeeplinkSetterFunction SETTER = new DeeplinkSetterFunction(2, DeeplinkTarget.class, "set", "set(Lcom/yandex/quark/deeplink/DeeplinkWrapper;)V", 0);
}
