package unnamed;

/** The JSON form of the EntryParser that binding 1 of TypedProviderFactory hands to JsonListParser. */
public interface JsonItemParser extends EntryParser {
}
