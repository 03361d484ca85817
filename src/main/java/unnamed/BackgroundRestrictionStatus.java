package unnamed;

/**
 * Whether the user restricted this app's background work: BackgroundRestricted, BackgroundUnrestricted, or BackgroundUnsupported below API 28.
 */
public interface BackgroundRestrictionStatus {
}
