package unnamed;

/**
 * Decides whether an ad unit load may start (shouldLoad, given the load params) and whether the
 * filter is on at all. Which interface name carries isEnabled is a guess.
 */
public interface LoadFilter {
    boolean shouldLoad(Object adUnitLoadParams);

    boolean isEnabled();
}
