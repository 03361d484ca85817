/*
 * Holds a line of ten "H" characters, and that line twice joined by a newline.
 */
package unnamed;

public abstract class SeparatorConstants {
    public static final String SEPARATOR_LINE = kotlin.text.StringsKt.repeat("H", 10);
    public static final String DOUBLE_SEPARATOR = SEPARATOR_LINE + '\n' + SEPARATOR_LINE;
}
