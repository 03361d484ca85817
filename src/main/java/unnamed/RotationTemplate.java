/*
 * Holds the angle and pivot values of a rotation and turns them into JSON through a shared
 * serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class RotationTemplate implements Labeled2, JsonConvertible {

    public final ByteFlagBase angle;
    public final ByteFlagBase pivotX;
    public final ByteFlagBase pivotY;

    public RotationTemplate(ByteFlagBase angle, ByteFlagBase pivotX, ByteFlagBase pivotY) {
        this.angle = angle;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final JSONObject toJson() {
        // Resolves the serializer lazily from the global service registry and serializes this
        // template with the default parse context.
        return ((RotationSerializer) Services.registry.rotationSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
