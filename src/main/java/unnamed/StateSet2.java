package unnamed;

/**
 * Base of the parsed mask variants (ElementWrapper and ProviderWrapper). It holds nothing itself.
 */
public abstract class StateSet2 {
}
