package unnamed;

/**
 * Marks a record of translation history that a list can show.
 */
public interface RecordItem {
}
