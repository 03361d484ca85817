package unnamed;

/**
 * Outcome of checking a collection name typed by the user; only VALID lets it be saved. The
 * create-collection sheet's name state holds one (its InputValue).
 */
public enum NameValidationResult implements InputValue {
    VALID,
    EMPTY_NAME,
    NAME_EXISTS,
    TOO_LONG
}
