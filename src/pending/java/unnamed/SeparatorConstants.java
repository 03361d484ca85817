package unnamed;

public abstract class SeparatorConstants {
    public static final String SEPARATOR_LINE = Texts.repeat(10, "H");
    /**
     * Two separator lines joined by one newline.
     */
    public static final String DOUBLE_SEPARATOR = SEPARATOR_LINE + '\n' + SEPARATOR_LINE;
}
