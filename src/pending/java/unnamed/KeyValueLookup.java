/*
 * Looks up Long values by key in a local database. It builds a QueryBlock for the key and runs it
 * through BorderModifierFactory.performQuery.
 */
package unnamed;

public final class KeyValueLookup {

    public final LocalDatabase database;
    public final ValueCodec valueCodec;

    public KeyValueLookup(LocalDatabase database) {
        this.database = database;
        this.valueCodec = new ValueCodec((byte)0);
    }

    public final Long queryLong(String key) {
        QueryBlock block = new QueryBlock((byte)1, key);
        // The result is cast to Long, so the query must yield a Long or null.
        Long value = (Long) BorderModifierFactory.performQuery(this.database, true, false, block);
        return value;
    }
}
