package unnamed;

/** The JSON form of the UrlParser that binding 1 of TypedProviderFactory hands to JsonListParser. */
public interface JsonUrlParser extends UrlParser {
}
