package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * How an item's details are laid out: the horizontal padding and the spacing between lines (dp),
 * and the text style and color (packed) of the title and of the lines below it.
 */
public final class ItemStyle {
    public final float horizontalPadding;
    public final float spacing;
    public final TextStyle titleTextStyle;
    public final long titleColor;
    public final TextStyle subtitleTextStyle;
    public final long subtitleColor;

    public ItemStyle(float horizontalPadding, float spacing, TextStyle titleTextStyle, long titleColor, TextStyle subtitleTextStyle,
            long subtitleColor) {
        this.horizontalPadding = horizontalPadding;
        this.spacing = spacing;
        this.titleTextStyle = titleTextStyle;
        this.titleColor = titleColor;
        this.subtitleTextStyle = subtitleTextStyle;
        this.subtitleColor = subtitleColor;
    }
}
