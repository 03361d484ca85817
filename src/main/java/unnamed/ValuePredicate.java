package unnamed;

import kotlin.text.StringsKt;

/**
 * A test on one value; kind 4 (a text of a translation request) passes a text that is not blank.
 */
public final class ValuePredicate {
    public final byte kind;

    public ValuePredicate(byte kind) {
        this.kind = kind;
    }

    public final boolean test(Object value) {
        return value != null && !StringsKt.isBlank((CharSequence) value);
    }
}
