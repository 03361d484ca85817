// Stand-in for the layout renderer library's stroke gradient (its color points, or plain colors) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class BorderGradient {
    public final List<BorderGradientPoint> points;
    public final ExpressionList colors;

    public BorderGradient(List<BorderGradientPoint> points, ExpressionList colors) {
        this.points = points;
        this.colors = colors;
    }
}
