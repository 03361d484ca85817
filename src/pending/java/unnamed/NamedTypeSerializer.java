/*
 * Converts NamedType to and from JSON with a name field and an optional type field.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedTypeSerializer implements JsonParser, JsonDeserializer {
    public static JSONObject toJson(ParseContext context, NamedType value) {
        JSONObject jsonObject = new JSONObject();
        String name = value.name;
        JsonFieldUtil.writeField(context, jsonObject, "name", name);
        TypeKind simpleObject = value.type;
        // A null type leaves the type key out, so the JSON carries only name.
        if (simpleObject == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("type", simpleObject.value);
            return jsonObject;
        }
        catch (JSONException e) {
            context.getLogger().logError(e);
            return jsonObject;
        }
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        // name is read through readRequired and type through readOptional, whose result is cast to
        // TypeKind.
        String name = (String) JsonWriter2.readRequired("name", json);
        return new NamedType(name, (TypeKind) JsonWriter2.readOptional("type", json));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (NamedType) obj);
    }
}
