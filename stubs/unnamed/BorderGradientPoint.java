// Stand-in for the layout renderer library's gradient color point (a color and its position) (the renderer library copy is not rebuilt).
package unnamed;

public final class BorderGradientPoint {
    public final Expression color;
    public final Expression position;

    public BorderGradientPoint(Expression color, Expression position) {
        this.color = color;
        this.position = position;
    }
}
