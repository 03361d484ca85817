package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The type check EntryLookup.entries pairs with its default: the value must be an EntryType. */
public final class EntryFunctions extends Lambda implements Function1 {
    public static final EntryFunctions ENTRY_LIST = new EntryFunctions();

    public EntryFunctions() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value instanceof EntryType;
    }
}
