package unnamed;

import java.math.BigInteger;

/**
 * Bounds of the numeric user id that AppMetricaReporter gives the RTM config: it has to fit in a
 * signed long.
 */
public final class UserIdBounds {
    public static final BigInteger max = BigInteger.valueOf(Long.MAX_VALUE);

    private UserIdBounds() {
    }
}
