package unnamed;

import org.json.JSONObject;

/**
 * The custom value has no fields. Deserializing ignores the source, and serializing writes only
 * the type marker.
 */
public final class CustomJsonConverter implements JsonSerializer, JsonDeserializable {
   @Override
   public final ParsedValue deserialize(ParsingContext context, JSONObject source) {
      return new CustomValue();
   }

   @Override
   public final JSONObject serialize(ParsingContext context, Object value) {
      CustomValue custom = (CustomValue)value;
      return ToStringUtils.jsonOf(context, "type", "custom");
   }
}
