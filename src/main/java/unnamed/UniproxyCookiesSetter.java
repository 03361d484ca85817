/*
 * A Kotlin function-reference object for CookiesRegistryOwner.setUniproxyCookiesRegistry, exposed
 * as a two-argument function. The first argument is the owner and the second is the registry. A
 * single shared INSTANCE is reused, and invoke performs the set and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final /* synthetic */class UniproxyCookiesSetter extends FunctionReferenceImpl implements Function2 {

    public static final UniproxyCookiesSetter INSTANCE;

    static {
        // Arity 2 counts the receiver plus the one parameter. The last string is the JVM
        // descriptor of the referenced setter.
        INSTANCE = new UniproxyCookiesSetter(2, CookiesRegistryOwner.class, "setUniproxyCookiesRegistry", "setUniproxyCookiesRegistry(Lcom/yandex/quark/contracts/internal/cookies/UniproxyCookiesRegistry;)V", 0);
    }

    public UniproxyCookiesSetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CookiesRegistryOwner) obj).setUniproxyCookiesRegistry((UniproxyCookiesRegistry) obj2);
        return Unit.INSTANCE;
    }
}
