/*
 * Text element tagged "tspan" whose public content field getContent returns as is.
 */
package unnamed;

public final class TextSpan extends TextElement implements ContentHolder {
    public TextContent content;

    @Override
    public final TextContent getContent() {
        return this.content;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
