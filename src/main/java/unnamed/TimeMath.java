package unnamed;

/**
 * Long-valued time operations; each implementation defines what every operation means.
 */
public interface TimeMath {
    long combine(long first, long second);

    boolean isActive();

    long currentValue();

    long mapValue(long value);

    long mergeValues(long first, long second);

    long convertValue(long value);

    long blend(long first, long second);

    long resolve(long first, long second);

    long adjust(long first, long second);

    UriRange lookup(long value);
}
