/*
 * Converts ListPayload values to and from JSON objects. Items are written and read under "items"
 * using the registry's itemParser. Serializing also adds "type" set to "set", which parse never
 * checks.
 */
package unnamed;

import org.json.JSONObject;

public final class SetJsonSerializer implements JsonParser, JsonDeserializer {
    public final ServiceRegistry setStore;

    public SetJsonSerializer(ServiceRegistry serviceRegistry) {
        this.setStore = serviceRegistry;
    }

    @Override
    public final JSONObject serialize(ParseContext parsingContext, Object value) {
        // Any value other than a ListPayload fails the cast with ClassCastException.
        return toJson(parsingContext, (ListPayload) value);
    }

    @Override
    public final ListPayload parse(ParseContext parsingContext, JSONObject json) {
        return new ListPayload(JsonWriter2.readList(parsingContext, json, "items", this.setStore.itemParser, AbstractEncoder.shortPacker));
    }

    public final JSONObject toJson(ParseContext parsingContext, ListPayload listPayload) {
        JSONObject json = new JSONObject();
        JsonWriter2.writeList(parsingContext, json, "items", listPayload.items, this.setStore.itemParser);
        JsonFieldUtil.writeField(parsingContext, json, "type", "set");
        return json;
    }
}
