package unnamed;

import kotlin.jvm.functions.Function0;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the member it calls with a default factory (its result is unused); no body known. */
public final class k18 {
    private k18() {
    }

    /** Whether a and b are equal, null-safe (Kotlin's ==, Intrinsics.areEqual). */
    public static boolean r(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Whether two boxed doubles are equal, null-safe, by their double values (Kotlin's == on Double?). */
    public static boolean p(Double a, Double b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static Object y(Function0 defaultFactory) {
        throw new UnsupportedOperationException("k18.y (ToolbarDefaults): no body known");
    }
}
