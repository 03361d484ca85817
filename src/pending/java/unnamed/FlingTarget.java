package unnamed;

/**
 * What TypeAdapterE.create flings. Named only by that method's kind (a ResultConverter
 * delegate), which nothing builds: no members known.
 */
public interface FlingTarget {
}
