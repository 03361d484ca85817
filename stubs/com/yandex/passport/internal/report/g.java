// Stand-in for the sign-in library's event reporter: reporting is off (c.a() is false), so its writer gets nothing.
package com.yandex.passport.internal.report;

import java.util.Comparator;

public final class g {
    public final od a = new od();
    public final Order b = new Order();
    public final Switch c = new Switch();

    /** The order parameters are written in. */
    public static final class Order {
        public Comparator a() {
            return (first, second) -> 0;
        }
    }

    /** Whether events are reported at all. */
    public static final class Switch {
        public boolean a() {
            return false;
        }
    }
}
