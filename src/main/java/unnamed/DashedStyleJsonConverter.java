/*
 * Converts a style to and from JSON where only its kind matters: parsing ignores the JSON and
 * yields a new JobSource, and serializing emits just the pair "type": "dashed".
 */
package unnamed;

import org.json.JSONObject;

public final class DashedStyleJsonConverter implements JsonParser, JsonSerializer {
    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        return new JobSource();
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        JobSource style = (JobSource) value;
        return ToStringUtils.jsonOf(context, "type", "dashed");
    }
}
