package unnamed;

/** Reads the URL field of a list entry for JsonListParser. */
public interface UrlParser {
}
