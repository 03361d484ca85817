package unnamed;

/**
 * A record already at hand next to the loader that makes it afresh: ValueConverter kind 9 reads
 * record, kind 10 asks loader.
 */
public final class RecordHolder {
    public final Object record;
    public final RecordLoader loader;

    public RecordHolder(Object record, RecordLoader loader) {
        this.record = record;
        this.loader = loader;
    }
}
