/*
 * Reads and writes a Layer3 as a JSON object with color, corner_radius and paddings keys, and tags
 * the output with type set to cloud. parse converts color to an int and corner_radius to a long,
 * each checked by its validator. It reads paddings only if present, using the ServiceRegistry's
 * paddingsParser. encode writes the same three fields back through that parser.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudJsonSerializer implements JsonParser, JsonDeserializer {
    public final ServiceRegistry component;

    public CloudJsonSerializer(ServiceRegistry component) {
        this.component = component;
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object data) {
        return encode(context, (Layer3) data);
    }

    @Override
    public final Layer3 parse(ParseContext context, JSONObject input) {
        Expression color = JsonFieldUtil.readField(context, input, "color", TypeHelpers.COLOR, ValueConverter.TO_INT, ComposeUiUtils.colorValidator);
        Expression corner = JsonFieldUtil.readField(context, input, "corner_radius", TypeHelpers.INTEGER, ValueConverter.TO_LONG, AppUtils2.cornerRadiusValidator);
        MultiKey paddings = (MultiKey) JsonWriter2.readOptional(context, input, "paddings", component.paddingsParser);
        return new Layer3(color, corner, paddings);
    }

    public final JSONObject encode(ParseContext context, Layer3 data) {
        JSONObject obj = new JSONObject();
        Expression color = data.color;
        if (color != null) {
            Object value = color.key();
            try {
                // An ExpressionEvaluator's key is written as it is. Any other expression's key
                // must be a Number, which is written as a hex color string.
                if (color instanceof ExpressionEvaluator) {
                    obj.put("color", value);
                } else {
                    obj.put("color", ColorValue.formatHex(((Number) value).intValue()));
                }
            } catch (JSONException e) {
                // A failing put is logged and skipped, so corner_radius, paddings and type are
                // still written.
                context.getLogger().logError(e);
            }
        }
        JsonFieldUtil.writeField(context, obj, "corner_radius", data.cornerRadius);
        JsonWriter2.writeObject(context, obj, "paddings", data.paddings, this.component.paddingsParser);
        JsonFieldUtil.writeField(context, obj, "type", "cloud");
        return obj;
    }
}
