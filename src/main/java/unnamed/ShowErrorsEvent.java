package unnamed;

/**
 * Turns the collection screen's error messages on or off; CollectionsObserver keeps enabled as
 * its showErrors flag.
 */
public final class ShowErrorsEvent {
    public final boolean enabled;

    public ShowErrorsEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
