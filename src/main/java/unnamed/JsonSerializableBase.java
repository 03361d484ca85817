/*
 * Gives every subclass a fixed toJson that hands the object to the registry's base serializer with
 * the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonSerializableBase implements JsonSerializable, JsonConvertible {

    @Override
    public final JSONObject toJson() {
        return ((BaseJsonSerializer) JsonRegistry.serializers.jsonSerializableBaseSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
