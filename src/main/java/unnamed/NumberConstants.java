package unnamed;

import java.math.BigInteger;

public abstract class NumberConstants {
    public static final int ZERO;

    // The computed values are discarded; only the evaluation itself remains.
    static {
        ZERO = 0;
        new BigInteger("", 16);
        Math.log(10.0d);
        Math.log(2.0d);
    }
}
