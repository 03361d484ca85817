package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the remembered path, no member used. */
public interface PathTarget {
}
