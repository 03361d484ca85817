package unnamed;

/** Named only by TextSelectionHandler's selection-observer kind (library code merged in), which nothing builds: the members it uses, no body. */
public final class kne {
    public kne(long range) {
        throw new UnsupportedOperationException("TextSelectionHandler selection-observer kind: kne");
    }

    public static boolean b(long range, kne other) {
        throw new UnsupportedOperationException("TextSelectionHandler selection-observer kind: kne.b");
    }

    public static boolean d(long range) {
        throw new UnsupportedOperationException("TextSelectionHandler selection-observer kind: kne.d");
    }
}
