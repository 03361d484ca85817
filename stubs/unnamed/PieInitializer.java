// Stand-in for the sign-in library's setup step for Android 9 and later: nothing to set up.
package unnamed;

public final class PieInitializer {
    private PieInitializer() {
    }

    public static void initialize() {
    }
}
