// Stand-in for DivKit's image filter resolver: k0 turns filter models into resolved filters (a blur radius as Long, a mirror as itself).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uy2 {
    private uy2() {
    }

    public static ArrayList k0(List filters, ExpressionScope resolver) {
        ArrayList result = new ArrayList(filters.size());
        for (Object filter : filters) {
            result.add(filter instanceof lk4 ? ((lk4) filter).b.a.resolve(resolver) : filter);
        }
        return result;
    }
}
