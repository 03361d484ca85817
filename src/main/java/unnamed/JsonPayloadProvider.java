/*
 * Carries two ByteFlagBase values and turns itself into JSON. It passes itself, with the shared
 * default parse context, to PayloadWriter.write.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadProvider implements JsonConvertible, Labeled2 {
   public final ByteFlagBase primary;
   public final ByteFlagBase secondary;

   public JsonPayloadProvider(ByteFlagBase primary, ByteFlagBase secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final JSONObject toJson() {
      PayloadWriter writer = (PayloadWriter) AppConfig.components.payloadWriter.getValue();
      ParseContext hub = DefaultParseContext.INSTANCE;
      return PayloadWriter.write(hub, this);
   }
}
