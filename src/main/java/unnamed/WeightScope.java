/*
 * Stateless shared helper that checks a layout weight and appends a Compose weight element to a
 * modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightScope {

    public static final WeightScope INSTANCE = new WeightScope();

    public static Modifier weighted(WeightScope owner, Modifier receiver, float weight) {
        return owner.weight(receiver, weight, true);
    }

    public final Modifier weight(Modifier receiver, float weight, boolean fill) {
        // The negated form also rejects NaN, because NaN > 0 is false.
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        float clampedWeight = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
        return receiver.then(new androidx.compose.foundation.layout.LayoutWeightElement(clampedWeight, fill));
    }
}
