package unnamed;

/**
 * Marker for the tokens of a parsed format pattern.
 */
public interface FormatToken {
}
