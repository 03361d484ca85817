package unnamed;

/** Reads the status field of a list entry for JsonListParser. */
public interface StatusParser {
}
