package unnamed;

/**
 * What TranslationControlButtonsCustomView shows in its status area: whether the translation is
 * available, and the message it toasts when it is not.
 */
public class TranslationState {

    private final AvailabilityState availability;
    private final String message;

    /**
     * The view's state before its first applyState.
     */
    public TranslationState() {
        // GUESS: a fresh view counts the translation as available, with no message
        this.availability = AvailabilityState.AVAILABLE;
        this.message = null;
    }

    public AvailabilityState getAvailability() {
        return availability;
    }

    public String getMessage() {
        return message;
    }
}
