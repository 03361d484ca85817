/*
 * Shape node whose node name is "ellipse" and which carries four separate paint fields.
 */
package unnamed;

public final class EllipseShape extends BaseShape {
    public ShapePaint fillPaint;
    public ShapePaint strokePaint;
    public ShapePaint shadowPaint;
    public ShapePaint glowPaint;

    @Override
    public final String getNodeName() {
        return "ellipse";
    }
}
