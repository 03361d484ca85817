package unnamed;

/**
 * The link of a parsed native ad.
 */
public final class AdLink {
}
