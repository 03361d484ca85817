package unnamed;

/** The JSON form of the TitleParser that binding 1 of TypedProviderFactory hands to JsonListParser. */
public interface JsonTitleParser extends TitleParser {
}
