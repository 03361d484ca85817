package unnamed;

public interface Resolver {
    long computeKey(VectorValue title, VectorValue d2, VectorValue depth);

    boolean isReady();

    VectorValue lookup(long mergeFinalClusters, VectorValue materialItemFactory, VectorValue theatrical, VectorValue theatrical2);

    VectorValue lookupFallback(long mergeFinalClusters, VectorValue title, VectorValue d2, VectorValue depth);

    /**
     * Derives the key from the three values and then looks up with those same values.
     * lookupFallback is not used here.
     */
    default VectorValue resolve(VectorValue title, VectorValue d2, VectorValue depth) {
        return lookup(computeKey(title, d2, depth), title, d2, depth);
    }
}
