package unnamed;

/**
 * Names of the "type" and "reason" values of the translation mode switch event
 * (ModeSwitchHandler); the handler sends them lowercased.
 */
public final class SwitchNames {

    private SwitchNames() {
    }

    /**
     * 1: the user switched the mode (SearchViewModel.setState); 2: the mode switched by itself.
     */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "MANUAL";
            case 2:
                return "AUTO";
            default:
                throw new IllegalArgumentException("No switch type " + type);
        }
    }

    /**
     * Why the mode switched by itself: 1 the request limit was reached, 2 requests are available
     * again, 3 loading state changed.
     */
    public static String reasonName(int reason) {
        switch (reason) {
            case 1:
                return "LIMIT_REACHED";
            case 2:
                return "LIMIT_RESTORED";
            case 3:
                return "LOADING";
            default:
                throw new IllegalArgumentException("No switch reason " + reason);
        }
    }
}
