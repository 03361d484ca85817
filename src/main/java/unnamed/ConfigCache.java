package unnamed;

/** The local cache of the translator config (binding 12 of DerivedFactory). */
public interface ConfigCache {
}
