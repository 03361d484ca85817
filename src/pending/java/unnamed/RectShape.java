/*
 * SVG rect element holding its position, size and corner radii as SVG lengths, named "rect".
 */
package unnamed;

public final class RectShape extends ShapeElement {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;
    public SvgLength radiusX;
    public SvgLength radiusY;

    @Override // unnamed.ShapeElement
    public final String getElementName() {
        return "rect";
    }
}
