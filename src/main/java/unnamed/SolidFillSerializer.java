/*
 * Converts a solid fill spec to and from JSON: parsing ignores the input and always yields a new
 * SolidFillSpec, and serializing writes only the type "solid".
 */
package unnamed;

import org.json.JSONObject;

public final class SolidFillSerializer implements JsonParser, ValueSerializer {

    @Override
    public final Object parse(ParseContext context, JSONObject input) {
        return new SolidFillSpec();
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object input) {
        return ToStringUtils.jsonOf(context, "type", "solid");
    }
}
