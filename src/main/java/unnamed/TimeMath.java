/*
 * Contract for long arithmetic helpers, a sign test, a unit count, a single-value transform and
 * conversion of a long to a UriRange.
 */
package unnamed;

public interface TimeMath {
    long addLong(long first, long second);

    boolean isNegative();

    long getUnits();

    long negateLong(long value);

    long subtractLong(long first, long second);

    long apply(long value);

    long multiplyLong(long first, long second);

    long divideLong(long first, long second);

    long remainderLong(long first, long second);

    UriRange toInstant(long value);
}
