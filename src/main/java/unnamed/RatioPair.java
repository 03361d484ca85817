package unnamed;

/**
 * Named only by StateActorLambda kind 10, which nothing builds: the entries for keys 2 and 1, in
 * that order; no body known beyond that.
 */
public final class RatioPair {
    public final RatioValue first;
    public final RatioValue second;

    public RatioPair(RatioValue first, RatioValue second) {
        this.first = first;
        this.second = second;
    }
}
