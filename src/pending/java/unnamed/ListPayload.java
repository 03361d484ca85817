/*
 * Holds a list with optional min and max bounds. It converts itself to JSON with a serializer
 * obtained from AppConfig.registry, passing that serializer the shared AppConfig instance and this
 * object.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ListPayload implements JsonConvertible {
    public Integer minValue;
    public Integer maxValue;
    public final List items;

    public ListPayload(List items) {
        this.items = items;
    }

    @Override
    public final JSONObject toJson() {
        SetJsonSerializer serializer = (SetJsonSerializer) AppConfig.registry.listPayloadSerializer.getValue();
        return serializer.serialize(AppConfig.instance, this);
    }
}
