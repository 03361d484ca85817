package unnamed;

/**
 * A graph product that its readers only pass on (DelegatingProvider and DependencyProvider cast
 * it and hand it over); what it offers is not shown by them.
 */
public interface DictionaryCache {
}
