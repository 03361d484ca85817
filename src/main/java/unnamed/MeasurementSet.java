/*
 * Holds five Expression values (accuracy, availableA11yFeatureTypes, stepCount, distance,
 * walkingTime) and serializes them to a JSONObject through MeasurementSetSerializer, passing the
 * shared context kept in JsonRegistry.
 */
package unnamed;

import org.json.JSONObject;

public final class MeasurementSet implements JsonSerializable {
    public Integer cachedHash;
    public final Expression accuracy;
    public final Expression availableA11yFeatureTypes;
    public final Expression stepCount;
    public final Expression distance;
    public final Expression walkingTime;

    /**
     * Stores each expression exactly as given, with no null checks, so the serializer receives
     * whatever the caller passed.
     */
    public MeasurementSet(Expression accuracy, Expression availableA11yFeatureTypes, Expression stepCount,
            Expression distance, Expression walkingTime) {
        this.accuracy = accuracy;
        this.availableA11yFeatureTypes = availableA11yFeatureTypes;
        this.stepCount = stepCount;
        this.distance = distance;
        this.walkingTime = walkingTime;
    }

    @Override
    public final JSONObject toJson() {
        MeasurementSetSerializer serializer = (MeasurementSetSerializer) JsonRegistry.serializers.measurementSetSerializer.getValue();
        ParseContext context = JsonRegistry.context;
        return MeasurementSetSerializer.serialize(context, this);
    }
}
