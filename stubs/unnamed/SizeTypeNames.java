// Stand-in for the ads SDK's names of its ad size types; none is known here, so every type reads as unnamed (null).
package unnamed;

public final class SizeTypeNames {
    private SizeTypeNames() {
    }

    public static String nameOf(int sizeType) {
        return null;
    }
}
