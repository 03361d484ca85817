package unnamed;

/** Reads the entry field of a list entry for JsonListParser. */
public interface EntryParser {
}
