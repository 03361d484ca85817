package unnamed;

public interface DefaultsHelper {
    /**
     * fc must be a kr6, or the cast throws ClassCastException.
     */
    static void configure(DefaultsHelper fc) {
        ((kr6) fc).c(8, false, true);
    }
}
