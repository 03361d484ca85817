package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: makes the path; no body known. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathImpl create() {
        throw new UnsupportedOperationException("PathFactory.create (InteropUtils): no body known");
    }
}
