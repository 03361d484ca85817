package unnamed;

public abstract class EntryLookup {
   public static final TypedHolder4 entries;

   static {
      // Built once at class initialization, following EntryType declaration order.
      Object values = kotlin.collections.ArraysKt.toList(EntryType.values());
      EntryFunctions mapper = EntryFunctions.ENTRY_LIST;
      entries = new TypedHolder4(values, mapper, (byte)8);
   }
}
