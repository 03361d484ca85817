/*
 * Shared TypedHolder4 built once from all ValueKind constants in declaration order.
 */
package unnamed;

public abstract class ValueLists {
    public static final TypedHolder4 allEntries = new TypedHolder4(
        kotlin.collections.ArraysKt.toList(ValueKind.values()),
        ScopeAdapters.defaultAdapter,
        (byte) 8
    );
}
