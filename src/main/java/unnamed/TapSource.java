package unnamed;

/**
 * How the text of a tap event came in; reported as the lowercased name.
 */
public enum TapSource {
    PASTE
}
