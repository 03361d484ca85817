/*
 * Turns a unit/value pair of ByteFlagBase values into a JSONObject with the keys "unit" and
 * "value". Both writes go through the DefaultParseContext singleton and JsonFieldUtil.writeField.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueJsonSerializer implements JsonConvertible, Labeled2 {
   public final ByteFlagBase unit;
   public final ByteFlagBase value;

   public UnitValueJsonSerializer(ByteFlagBase unit, ByteFlagBase value) {
      this.unit = unit;
      this.value = value;
   }

   @Override
   public final JSONObject toJson() {
      UnitValueConverter converter = (UnitValueConverter) AppConfig.registry.unitValueConverter.getValue();
      ParseContext serviceHub = DefaultParseContext.INSTANCE;
      JSONObject json = new JSONObject();
      // Only the unit is written with UnitTypes.TO_STRING as an extra argument. The value uses the
      // overload without one.
      JsonFieldUtil.writeField(serviceHub, json, "unit", this.unit, UnitTypes.TO_STRING);
      JsonFieldUtil.writeField(serviceHub, json, "value", this.value);
      return json;
   }
}
