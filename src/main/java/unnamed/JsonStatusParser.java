package unnamed;

/** The JSON form of the StatusParser that binding 1 of TypedProviderFactory hands to JsonListParser. */
public interface JsonStatusParser extends StatusParser {
}
