package unnamed;

/**
 * Whether translation may go on now: the translate presenter asks it before each request and for
 * a language's voice settings (its "online" flag). The screen's holder is the ReadinessChecker
 * (DependencyFactory kind 21: connected, or offline mode chosen), which answers it with isReady.
 */
public interface OfflineModeHolder {
    boolean isReady();

    /** The translate presenter's name for isReady. */
    default boolean isEnabled() {
        return isReady();
    }
}
