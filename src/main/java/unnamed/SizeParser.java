package unnamed;

/** Reads the size field of a list entry for JsonListParser. */
public interface SizeParser {
}
