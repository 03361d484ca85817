package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Each instance uses first and second differently depending on kind. Kind 8 pairs a default value
 * (first, getPayload) with a validator (second, test). The other kinds that shared this name wait
 * in TypedHolder4Rest.
 */
public final class TypedHolder4 {
    public final byte kind;
    public Object first;
    public Object second;

    public TypedHolder4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** A one-value holder of the given kind (TypedHolder type 27's helper). */
    public TypedHolder4(Object first, byte kind) {
        this(first, null, kind);
    }

    public boolean test(Object element) {
        return (Boolean) ((Function1) second).invoke(element);
    }

    public Object getPayload() {
        return first;
    }
}
