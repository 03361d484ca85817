package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of the language flag checks of an ActivityHolder: type 3 reads alt_lang, 4
 * jdt_lang, 5 lez_lang and 6 olo_lang, each defaulting to false.
 */
public final class FlagCheckFunction extends FunctionReferenceImpl implements Function1 {
    public final byte type;

    public FlagCheckFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1) {
        ActivityHolder flags = (ActivityHolder) p1;
        switch (this.type) {
            case 3:
                return flags.getBooleanFlag("alt_lang", false);
            case 4:
                return flags.getBooleanFlag("jdt_lang", false);
            case 5:
                return flags.getBooleanFlag("lez_lang", false);
            default:
                return flags.getBooleanFlag("olo_lang", false);
        }
    }
}
