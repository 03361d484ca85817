// Stand-in for DivKit's linear gradient value: angle expression a, colour points b (or null), colours c (or null).
package unnamed;

import java.util.List;

public final class xu4 {
    public final Expression a;
    public final List b;
    public final td6 c;

    public xu4(Expression angle, List colorMap, td6 colors) {
        this.a = angle;
        this.b = colorMap;
        this.c = colors;
    }
}
