package unnamed;

/**
 * Hands a translator the languages that are enabled, so that it refuses a request in a language
 * that is not.
 */
public final class LanguageAvailabilityHolder {
    public final LanguageAvailability value;

    public LanguageAvailabilityHolder(LanguageAvailability value) {
        this.value = value;
    }
}
