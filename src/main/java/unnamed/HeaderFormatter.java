package unnamed;

/**
 * Formatter of the dictionary result header, handed to the result adapter, which only requires it
 * to be present.
 */
public final class HeaderFormatter {
}
