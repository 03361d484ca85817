package unnamed.glancerow;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the title's text style (colour, size, weight; the fourth value and the defaults mask as passed). */
public final class TextStyleSpec {
    public final TextColor color;
    public final FontSizeValue fontSize;
    public final WeightValue fontWeight;
    public final Object fourth;
    public final int defaults;

    public TextStyleSpec(TextColor color, FontSizeValue fontSize, WeightValue fontWeight, Object fourth, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fourth = fourth;
        this.defaults = defaults;
    }
}
