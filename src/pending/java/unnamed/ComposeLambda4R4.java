package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The same merged three-argument lambda as {@link ComposeLambda4}, under the name its kind-16 caller
 * uses; every call runs the ComposeLambda4 built from the same arguments.
 */
public final class ComposeLambda4R4 implements Function3 {
    private final ComposeLambda4 lambda;

    public ComposeLambda4R4(byte kind, Object arg1, Object arg2, Object arg3, Object arg4, boolean z) {
        this.lambda = new ComposeLambda4(kind, arg1, arg2, arg3, arg4, z);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return this.lambda.invoke(first, second, third);
    }
}
