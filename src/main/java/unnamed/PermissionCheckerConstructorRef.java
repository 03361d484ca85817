/*
 * Kotlin function-reference object describing the one-argument constructor of
 * DefaultPermissionChecker, shared through INSTANCE. Its invoke never builds a checker: it always
 * throws whatever ToStringUtils.createException makes from the argument.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class PermissionCheckerConstructorRef extends FunctionReferenceImpl implements Function1 {
    public static final PermissionCheckerConstructorRef INSTANCE = new PermissionCheckerConstructorRef(1, DefaultPermissionChecker.class, "<init>", "<init>(Lcom/yandex/quark/permission/impl/DefaultPermissionCheckerArgs;)V", 0);

    public PermissionCheckerConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        throw ToStringUtils.createException(obj);
    }
}
