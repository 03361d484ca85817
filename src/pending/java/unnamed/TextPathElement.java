/*
 * An SVG textPath node inside a text container, holding a reference string, an offset length and
 * its own style.
 */
package unnamed;

public final class TextPathElement extends SvgTextContainer implements SvgTextChild {
    public String href;
    public SvgLength offset;
    public StyleNode style;

    @Override
    public final StyleNode getStyle() {
        return this.style;
    }

    @Override
    public final String getTagName() {
        return "textPath";
    }
}
