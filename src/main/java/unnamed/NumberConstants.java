package unnamed;

import java.math.BigInteger;

public abstract class NumberConstants {
    public static final int ZERO;

    // The computed values are discarded; only the evaluation itself remains.
    // The hex string is not known; any that parses serves, as its value goes unused.
    static {
        ZERO = 0;
        new BigInteger("0", 16);
        Math.log(10.0d);
        Math.log(2.0d);
    }
}
