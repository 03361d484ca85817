package unnamed;

/**
 * The additional info of a parsed native ad.
 */
public final class AdditionalInfo {
}
