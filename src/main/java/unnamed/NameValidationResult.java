package unnamed;

/**
 * Outcome of checking a collection name typed by the user; only VALID lets it be saved.
 */
public enum NameValidationResult {
    VALID,
    EMPTY_NAME,
    NAME_EXISTS,
    TOO_LONG
}
