package unnamed;

/**
 * Loads a record on request (RecordHolder.loader; ValueConverter kind 10 returns what it loads).
 */
public interface RecordLoader {
    Object load();
}
