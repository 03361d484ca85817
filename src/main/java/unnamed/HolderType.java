package unnamed;

/**
 * Type of a holder; {@link DefaultHolder} is the plain one.
 */
public interface HolderType {
}
