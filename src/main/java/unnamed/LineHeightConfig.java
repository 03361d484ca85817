package unnamed;

/**
 * The text metrics of the app theme. Callers read it beside a text style and then compute the line
 * height from the style's font size themselves, so it holds no values.
 */
public final class LineHeightConfig {
}
