package unnamed.glancerow;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the title's font weight. */
public final class WeightValue {
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
