// Stand-in for DivKit's image background value: alpha a, horizontal b and vertical c alignment, filters d, url e, preload f, scale g.
package unnamed;

import java.util.List;

public final class uo4 {
    public final Expression a;
    public final Expression b;
    public final Expression c;
    public final List d;
    public final Expression e;
    public final Expression f;
    public final Expression g;

    public uo4(Expression alpha, Expression horizontal, Expression vertical, List filters, Expression url, Expression preload, Expression scale) {
        this.a = alpha;
        this.b = horizontal;
        this.c = vertical;
        this.d = filters;
        this.e = url;
        this.f = preload;
        this.g = scale;
    }
}
