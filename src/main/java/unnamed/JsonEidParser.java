package unnamed;

/** Reads the eid (the entry's id) of a list entry for JsonListParser. */
public interface JsonEidParser {
}
