/*
 * Converts a space-between-centers style to and from JSON: parse reads the "space_between_centers"
 * field through the shared validator into a SpaceBetweenCentersStyle, and serialize writes that
 * field back with a fixed "type" of "default".
 */
package unnamed;

import org.json.JSONObject;

public final class SpaceBetweenCentersJsonParser implements EntityParser, EntitySerializer {
    public final ServiceRegistry dependencies;

    public SpaceBetweenCentersJsonParser(ServiceRegistry dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
		boolean shouldFail = context.allowsOverride();
		ParseScope source = ParseScope.asOrWrap(context);

		return new SpaceBetweenCentersStyle(EmptyProvider2.parseField(
			source,
			json,
			"space_between_centers",
			shouldFail,
			null,
			dependencies.validator
		));
	}

    @Override
    public final JSONObject toJson(ParseContext context, Object value) {
        // The value must be a SpaceBetweenCentersStyle; anything else fails the cast with
        // ClassCastException.
        return serialize(context, (SpaceBetweenCentersStyle) value);
    }

    public final JSONObject serialize(ParseContext context, SpaceBetweenCentersStyle value) {
        JSONObject json = new JSONObject();
        
        EmptyProvider2.writeField(context, json, "space_between_centers", value.value, dependencies.validator);
        
        // type is always written as "default", whatever the value.
        JsonFieldUtil.writeField(context, json, "type", "default");
        
        return json;
    }
}
