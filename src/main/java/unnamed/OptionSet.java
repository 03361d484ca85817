package unnamed;

/**
 * A set of options handed to a request or held by an options holder.
 */
public interface OptionSet {
}
