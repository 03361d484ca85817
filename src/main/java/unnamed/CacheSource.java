package unnamed;

// Named only as a dependency type of ViewModelFactory's nine-argument form, which nothing in the tree builds: no members known.
public interface CacheSource {
}
