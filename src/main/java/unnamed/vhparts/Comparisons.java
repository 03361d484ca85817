package unnamed.vhparts;

/**
 * Named only by ViewHelper.areEquivalent (the mutation policy kind, which nothing builds): the
 * value comparison it calls, no body known.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static boolean sameValue(Object first, Object second) {
        throw new UnsupportedOperationException("Comparisons.sameValue (ViewHelper.areEquivalent): no body in the tree");
    }
}
