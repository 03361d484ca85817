package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the children of a parsed text node by their kind key.
 */
public final class SpanLookup {

    private SpanLookup() {
    }

    /**
     * Returns the first child whose key equals key, or null if none does. Every child visited is
     * cast to TextSpec, so a child of another type throws ClassCastException.
     */
    public static final TextSpec findMatchingEntry(TextSpec textSpec, Object key) {
        Object result = null;
        for (Object element : (Iterable) textSpec.getChildren()) {
            if (Intrinsics.areEqual(((TextSpec) element).key, key)) {
                result = element;
                break;
            }
        }
        return (TextSpec) result;
    }
}
