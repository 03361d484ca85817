package unnamed.backtarget;

/**
 * Handles a press of the system back button.
 */
public interface ActionTarget {
    void handleBack();
}
