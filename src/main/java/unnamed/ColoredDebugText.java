/*
 * Immutable value pairing a text with an integer color and style. equals compares all three fields
 * and hashCode mixes all three, so instances with the same text, color and style are
 * interchangeable as map keys.
 */
package unnamed;

public final class ColoredDebugText {
    public final int color;
    public final String text;
    public final int style;

    public ColoredDebugText(int color, String text, int style) {
        this.text = text;
        this.color = color;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The text is compared with equals and also hashed, so it must be non-null. The color
            // and style must match exactly.
            return other instanceof ColoredDebugText ? this.text.equals(((ColoredDebugText) other).text) && this.color == ((ColoredDebugText) other).color && this.style == ((ColoredDebugText) other).style : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style) + CommonHelpers.combineIntHash(this.color, this.text.hashCode() * 0x1F, 31);
    }

    @Override
    public final String toString() {
        // The string has the form DebugPanelColoredText(text=..., color=..., style=...), with
        // style and the closing parenthesis appended by the helper.
        StringBuilder builder = new StringBuilder("DebugPanelColoredText(text=").append(this.text).append(", color=").append(this.color)
                .append(", style=");
        return CommonHelpers.appendIntAndString(this.style, ")", builder);
    }
}
