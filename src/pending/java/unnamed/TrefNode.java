/*
 * getParent returns the public parent field unchanged, null until assigned, and getTagName always
 * returns the same literal.
 */
package unnamed;

// Represents the 'tref' SVG element.
public final class TrefNode extends TextContainer implements TextChild {

    public TextParent parent;
    public String tagName;

    @Override
    public final TextParent getParent() {
        return this.parent;
    }

    @Override
    public final String getTagName() {
        return "tref";
    }
}
