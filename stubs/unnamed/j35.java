// Stand-in for DivKit's radial gradient value: centre x a, centre y b, colour points c, colours d, radius e.
package unnamed;

import java.util.List;

public final class j35 {
    /** Centre x and y: a Double expression each, a fraction of the size (null means the middle). */
    public final Expression a;
    public final Expression b;
    public final List c;
    public final td6 d;
    public final h45 e;

    public j35(Expression centerX, Expression centerY, List colorMap, td6 colors, h45 radius) {
        this.a = centerX;
        this.b = centerY;
        this.c = colorMap;
        this.d = colors;
        this.e = radius;
    }
}
