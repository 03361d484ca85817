/*
 * Converts u45 values to and from JSON objects tagged with type relative, holding the expression
 * under the key value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeValueJsonCodec implements JsonSerializer, pn3 {
   public static u45 fromJson(ParseContext context, JSONObject json) {
      return new u45(JsonFieldUtil.readField(context, json, "value", EntryLookup.entries, yx4.t, Validators.ANY));
   }

   public static JSONObject toJson(ParseContext context, u45 value) {
      String key = "value";
      JSONObject json = ToStringUtils.jsonOf(context, "type", "relative");
      Expression expression = value.a;
      // A null expression produces an object with only the type field.
      if (expression == null) {
         return json;
      } else {
         Object evaluated = expression.key();
         // pd6 expressions are stored as their key() result directly, while any other kind is cast
         // to t45 and its field a is stored; a JSONException is logged and the partly built object
         // is still returned.
         boolean putAsIs = expression instanceof pd6;

         try {
            if (!putAsIs) {
               json.put(key, ((t45)evaluated).a);
               return json;
            }

            json.put(key, evaluated);
         } catch (JSONException e) {
            context.getLogger().logError(e);
         }

         return json;
      }
   }

   public final Object a(ParseContext context, JSONObject json) {
      return fromJson(context, json);
   }

   public final JSONObject serialize(ParseContext context, Object value) {
      return toJson(context, (u45)value);
   }
}
