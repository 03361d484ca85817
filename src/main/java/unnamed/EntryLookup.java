/*
 * Exposes one shared holder built from all EntryType values and ENTRY_LIST.
 */
package unnamed;

public interface EntryLookup {
   TypedHolder4 entries = new TypedHolder4(kotlin.collections.ArraysKt.toList(EntryType.values()), EntryFunctions.ENTRY_LIST, (byte)8);
}
