/*
 * Function reference whose invoke builds a new DefaultModel on each call; the shared INSTANCE
 * describes it as DefaultModel's no-argument constructor, with arity zero and no flags.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class NewInstanceFunction extends FunctionReferenceImpl implements Function0 {
    public static final NewInstanceFunction INSTANCE;

    public NewInstanceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new DefaultModel();
    }

    static {
        NewInstanceFunction newInstanceFunction = new NewInstanceFunction(0, DefaultModel.class, "<init>", "<init>()V", 0);
        INSTANCE = newInstanceFunction;
    }
}
