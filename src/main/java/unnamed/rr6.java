package unnamed;

/** Named only by TextSelectionHandler's selection-observer kind (library code merged in), which nothing builds: the members it uses, no body. */
public final class rr6 {
    private rr6() {
    }

    public static boolean a(rr6 focus) {
        throw new UnsupportedOperationException("TextSelectionHandler selection-observer kind: rr6.a");
    }
}
