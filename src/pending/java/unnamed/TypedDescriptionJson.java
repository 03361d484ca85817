/*
 * Builds a JSONObject that holds the description plus a type marker chosen by the kind of
 * typeSpec. An ObjectTypeSpec writes its TypeInfo name under type, a RefTypeSpec writes its value
 * under $type, and any other spec adds no type key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedDescriptionJson implements JsonConvertible, Labeled2 {
    public final ByteFlagBase description;
    public final ByteFlagBase typeSpec;

    public TypedDescriptionJson(ByteFlagBase description, ByteFlagBase typeSpec) {
        this.description = description;
        this.typeSpec = typeSpec;
    }

    @Override
    public final JSONObject toJson() {
        TypeRegistry registry = (TypeRegistry) AppConfig.components.typeRegistryProvider.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // getClass() serves as a null check on the registry taken from the provider.
        registry.getClass();
        JSONObject object = new JSONObject();
        JsonFieldUtil.writeField(serviceHub, object, "description", this.description);
        ByteFlagBase typeSpec = this.typeSpec;
        if (typeSpec instanceof ObjectTypeSpec) {
            Object value = ((ObjectTypeSpec) typeSpec).value;
            // A null object value leaves the type key out.
            if (value != null) {
                try {
                    // The value must be a TypeInfo, or the cast throws ClassCastException.
                    object.put("type", ((TypeInfo) value).name);
                    return object;
                } catch (JSONException e) {
                    serviceHub.getLogger().logError(e);
                    return object;
                }
            }
        } else if (typeSpec instanceof RefTypeSpec) {
            JsonWriter2.putString(serviceHub, object, "$type", ((RefTypeSpec) typeSpec).value);
        }
        return object;
    }
}
