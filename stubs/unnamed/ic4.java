// Stand-in for DivKit's resolved image background.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class ic4 extends nc4 {
    public final double a;
    public final ca4 b;
    public final ea4 c;
    public final Uri d;
    public final boolean e;
    public final op4 f;
    public final List g;

    public ic4(double alpha, ca4 horizontal, ea4 vertical, Uri imageUrl, boolean preload, op4 scale, List filters) {
        this.a = alpha;
        this.b = horizontal;
        this.c = vertical;
        this.d = imageUrl;
        this.e = preload;
        this.f = scale;
        this.g = filters;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ic4)) return false;
        ic4 o = (ic4) other;
        return a == o.a && b == o.b && c == o.c && Objects.equals(d, o.d) && e == o.e && f == o.f && Objects.equals(g, o.g);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }
}
