// Stand-in for the layout renderer library's linear gradient (its color points, or plain colors) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class GradientSpec {
    public final List<GradientPoint> points;
    public final ExpressionList colors;

    public GradientSpec(List<GradientPoint> points, ExpressionList colors) {
        this.points = points;
        this.colors = colors;
    }
}
