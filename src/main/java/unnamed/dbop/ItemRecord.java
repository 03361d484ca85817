package unnamed.dbop;

/**
 * Named only by DatabaseOperation opcode 9, which nothing builds: the record it matches against its
 * argument by the keys of its details; the member it reads, no more known.
 */
public abstract class ItemRecord {
    public final RecordKeys details;

    protected ItemRecord(RecordKeys details) {
        this.details = details;
    }
}
