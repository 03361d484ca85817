// Stand-in for the sign-in library's time span builder, used only for the wait on its identifiers provider.
package com.yandex.passport.common.time;

public final class a {
    private a() {
    }

    /**
     * A span in milliseconds, in the compiled default-argument form: a set bit of defaults leaves
     * its part at zero. Read from the one call, c(0, 5, 0, 11): bit 0 stands for a leading part no
     * argument is left for (always defaulted), bits 1-3 for minutes, seconds and milliseconds, so
     * that call is five seconds. GUESS: the parts and their order are judged from that call and
     * from the wait it sets; nothing else in the tree shows them.
     */
    public static long c(int minutes, int seconds, int millis, int defaults) {
        long span = 0L;
        if ((defaults & 2) == 0) {
            span += minutes * 60_000L;
        }
        if ((defaults & 4) == 0) {
            span += seconds * 1_000L;
        }
        if ((defaults & 8) == 0) {
            span += millis;
        }
        return span;
    }
}
