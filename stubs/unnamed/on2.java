// Stand-in for DivKit's gradient centre subscription: K hands the centre expression's subscription to the subscriber.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class on2 {
    private on2() {
    }

    public static void K(yd6 subscriber, Expression center, ExpressionScope resolver, Function1 callback) {
        if (center != null) {
            subscriber.c(center.observe(resolver, callback));
        }
    }
}
