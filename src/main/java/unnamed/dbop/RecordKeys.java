package unnamed.dbop;

/**
 * Named only by DatabaseOperation opcode 9, which nothing builds: the primary and alternate keys of
 * an ItemRecord's details; no more known.
 */
public interface RecordKeys {
    Object getPrimaryKey();

    Object getAlternateKey();
}
