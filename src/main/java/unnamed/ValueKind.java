package unnamed;

/**
 * The format a request's values are sent in.
 */
public enum ValueKind {
    JSON
}
