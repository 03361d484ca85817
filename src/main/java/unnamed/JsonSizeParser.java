package unnamed;

/** The JSON form of the SizeParser that binding 1 of TypedProviderFactory hands to JsonListParser. */
public interface JsonSizeParser extends SizeParser {
}
