/*
 * Converts a shadow style between JSON and ShadowStyle: parse reads alpha, blur, color and offset
 * from one object, and serialize writes the same four keys back. The registry supplies the codec
 * used for the nested offset object.
 */
package unnamed;

import org.json.JSONObject;

public final class ShadowJsonCodec implements JsonParser, JsonSerializer {
    public final ServiceRegistry env;

    public ShadowJsonCodec(final ServiceRegistry env) {
        this.env = env;
    }

    @Override
    public Labeled2 parse(final ParseContext parseContext2, final JSONObject jsonObject) {
        // The context's override setting is passed unchanged to every field reader.
        final boolean allowOverride = parseContext2.allowsOverride();
        final ParseScope shapeContext = ParseScope.asOrWrap(parseContext2);
        // Each numeric field has its own type check, converter and validator: alpha as a double,
        // blur as a long, color as an int.
        return new ShadowStyle(ShadowParsing.readValue(shapeContext, jsonObject, "alpha", TypeHelpers.NUMBER, allowOverride, null, ValueConverter.TO_DOUBLE, ShadowValidators.ALPHA_VALIDATOR), ShadowParsing.readValue(shapeContext, jsonObject, "blur",
                TypeHelpers.INTEGER, allowOverride, null, ValueConverter.TO_LONG, ShadowValidators.BLUR_VALIDATOR), ShadowParsing.readValue(shapeContext, jsonObject, "color", TypeHelpers.COLOR, allowOverride, null, ValueConverter.TO_INT, FlowAction2.COLOR_VALIDATOR),
                ShadowParsing.readOffset(shapeContext, jsonObject, "offset", allowOverride, null, this.env.offsetCodec)
        );
    }

    @Override
    public JSONObject serialize(final ParseContext parseContext2, final Object o) {
        return writeShadow(parseContext2, (ShadowStyle) o);
    }

    public JSONObject writeShadow(final ParseContext parseContext2, final ShadowStyle shadowStyle) {
        final JSONObject jsonObject = new JSONObject();
        ShadowParsing.writeValue(parseContext2, jsonObject, "alpha", shadowStyle.alpha);
        ShadowParsing.writeValue(parseContext2, jsonObject, "blur", shadowStyle.blur);
        // Color goes through its own writer with a converter, unlike alpha and blur.
        ShadowParsing.writeColor(shadowStyle.color, ValueConverter.TO_WRAPPED_INT, parseContext2, "color", jsonObject);
        ShadowParsing.writeOffset(parseContext2, jsonObject, "offset", shadowStyle.offset, this.env.offsetCodec);
        return jsonObject;
    }
}
