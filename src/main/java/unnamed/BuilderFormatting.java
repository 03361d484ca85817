package unnamed;

/**
 * Finishes a description being built: appends the value and the closing character, then returns
 * the text.
 */
public final class BuilderFormatting {
    private BuilderFormatting() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return ToStringUtils.appendAndClose(builder, value, close);
    }
}
