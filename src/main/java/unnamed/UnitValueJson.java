/*
 * Turns a unit and value pair into a JSONObject with the keys unit and value, using the default
 * parse context. The unit is written through EmptyProvider2 with ValueFormats.FORMAT, and the
 * value is written through JsonFieldUtil.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueJson implements JsonConvertible, Labeled2 {
    public final ByteFlagBase unit;
    public final ByteFlagBase value;

    public UnitValueJson(ByteFlagBase unit, ByteFlagBase value) {
        this.unit = unit;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        UnitValueConverter converter = (UnitValueConverter) AppConfig.components.unitValueConverterProvider.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;
        // getClass() acts as a null check, so a null converter from the provider throws here.
        converter.getClass();
        JSONObject object = new JSONObject();
        EmptyProvider2.putUnit(this.unit, ValueFormats.FORMAT, serviceHub, "unit", object);
        JsonFieldUtil.writeField(serviceHub, object, "value", this.value);
        return object;
    }
}
