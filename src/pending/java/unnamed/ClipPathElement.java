/*
 * SVG group that reports the clipPath tag and is marked non-rendered; clipRule may be null.
 */
package unnamed;

public final class ClipPathElement extends SvgGroup implements NonRenderedElement {
    public Boolean clipRule;

    @Override
    public final String getTagName() {
        return "clipPath";
    }
}
