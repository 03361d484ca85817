package unnamed;

/**
 * An entry with two usage counts.
 */
public interface UsageEntry {
    int primaryCount();

    int secondaryCount();
}
