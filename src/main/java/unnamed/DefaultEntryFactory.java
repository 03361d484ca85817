/*
 * Kotlin function reference to the no-argument DefaultEntry constructor: each invoke returns a new
 * DefaultEntry, and the static block builds one reference instance with arity 0.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class DefaultEntryFactory extends FunctionReferenceImpl implements Function0 {
    public static final int arity;

    static {
        arity = 0;
        new DefaultEntryFactory(0, DefaultEntry.class, "<init>", "<init>()V", 0);
    }

    public DefaultEntryFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new DefaultEntry();
    }
}
