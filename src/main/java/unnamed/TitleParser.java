package unnamed;

/** Reads the title field of a list entry for JsonListParser. */
public interface TitleParser {
}
