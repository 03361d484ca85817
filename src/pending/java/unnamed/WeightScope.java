package unnamed;

public final class WeightScope {

    public static final WeightScope INSTANCE = new WeightScope();

    public static Modifier3 weighted(WeightScope owner, Modifier3 receiver, float weight) {
        return owner.weight(receiver, weight, true);
    }

    public final Modifier3 weight(Modifier3 receiver, float weight, boolean fill) {
        // Written as !(weight > 0) so that NaN is rejected along with zero and negative values.
        if (!(weight > 0.0f)) {
            RingBuffer.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity is capped to Float.MAX_VALUE; finite weights pass unchanged.
        float clampedWeight = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
        return receiver.then(new WeightNode(clampedWeight, fill));
    }
}
