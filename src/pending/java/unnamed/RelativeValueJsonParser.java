/*
 * Converts RelativeValue objects to and from JSON objects that carry a value field; serialization
 * also writes type relative.
 */
package unnamed;

import org.json.JSONObject;

public final class RelativeValueJsonParser implements JsonParser, JsonDeserializer {

   /**
    * Reads value through JsonFieldHelper, passing the context's allowsOverride result and the
    * parent's value, or null when there is no parent; parse always passes a null parent.
    */
   public static RelativeValue parseRelativeValue(ParseContext context, RelativeValue parent, JSONObject json) {
      boolean allowOverride = context.allowsOverride();
      ParseScope logger = ParseScope.asOrWrap(context);
      return new RelativeValue(
         JsonFieldHelper.readField(
            logger,
            json,
            "value",
            EntryLookup.DEFAULT,
            allowOverride,
            parent != null ? parent.value : null,
            ValueConverters.FROM_JSON,
            ComposeUiUtils.DEFAULT_VALIDATOR
         )
      );
   }

   public static JSONObject serializeRelativeValue(ParseContext context, RelativeValue value) {
      // The object starts with type set to relative, and the value field is then written through
      // ValueConverters.TO_JSON.
      JSONObject json = ToStringUtils.jsonOf(context, "type", "relative");
      JsonFieldHelper.writeField(value.value, ValueConverters.TO_JSON, context, "value", json);
      return json;
   }

   @Override
   public final JSONObject serialize(ParseContext context, Object value) {
      return serializeRelativeValue(context, (RelativeValue) value);
   }

   @Override
   public final Labeled2 parse(ParseContext context, JSONObject json) {
      return parseRelativeValue(context, null, json);
   }
}
