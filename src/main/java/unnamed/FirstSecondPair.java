/*
 * Immutable pair of two PredictionSet values, set once by the constructor and read through two
 * getters; neither value is checked for null.
 */
package unnamed;

public final class FirstSecondPair {
    public final PredictionSet first;
    public final PredictionSet second;

    public FirstSecondPair(PredictionSet firstInfo, PredictionSet secondInfo) {
        this.first = firstInfo;
        this.second = secondInfo;
    }

    public final PredictionSet getFirst() {
        return this.first;
    }

    public final PredictionSet getSecond() {
        return this.second;
    }
}
