/*
 * Kotlin function reference to DefaultModel's no-argument constructor. Invoking the shared
 * CONSTRUCTOR_REF builds and returns a new DefaultModel on every call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ConstructorReference extends FunctionReferenceImpl implements Function0 {
    public static final ConstructorReference CONSTRUCTOR_REF =
            new ConstructorReference(0, DefaultModel.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultModel();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
