/*
 * Turns a solid fill into a JSON object that holds only type "solid". cachedValue is never
 * written.
 */
package unnamed;

import org.json.JSONObject;

public final class SolidFillSpec implements JsonConvertible {
   public Integer cachedValue;

   @Override
   public final JSONObject toJson() {
      SolidFillSerializer serializer = (SolidFillSerializer) AppConfig.registry.solidFillSerializer.getValue();
      ParseContext hub = DefaultParseContext.INSTANCE;
      // getClass() throws NullPointerException if the registry returned no serializer.
      serializer.getClass();
      JSONObject object = new JSONObject();
      JsonFieldUtil.writeField(hub, object, "type", "solid");
      return object;
   }
}
