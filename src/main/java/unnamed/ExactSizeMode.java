/*
 * One shared Glance size-mode instance, EXACT, printing itself as SizeMode.Exact.
 */
package unnamed;

public final class ExactSizeMode implements androidx.glance.appwidget.SizeMode {
    public static final ExactSizeMode EXACT;

    static {
        EXACT = new ExactSizeMode();
    }

    @Override
    public final String toString() {
        return "SizeMode.Exact";
    }
}
