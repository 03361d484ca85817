/*
 * Holds a ByteFlagBase source and produces its JSON by fetching the configured payload serializer
 * and passing it the default parse context together with this wrapper.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload implements JsonConvertible, Labeled2 {
   public final ByteFlagBase source;

   public JsonPayload(ByteFlagBase source) {
      this.source = source;
   }

   @Override
   public JSONObject toJson() {
      PayloadSerializer serializer = (PayloadSerializer)AppConfig.components.payloadSerializer.getValue();
      ParseContext serviceHub = DefaultParseContext.INSTANCE;
      serializer.getClass();
      return PayloadSerializer.serialize(serviceHub, this);
   }
}
