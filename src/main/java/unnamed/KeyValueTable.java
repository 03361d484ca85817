package unnamed;

/**
 * A map's entries stored as keys and values side by side in one array; TableEntryList reads entry i
 * from slots 2i and 2i+1 of the first count entries. GUESS: only these two fields are used.
 */
public final class KeyValueTable {
    public Object[] keysAndValues;
    public int count;
}
