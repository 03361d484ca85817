/*
 * Converts a scroll_to action between JSON and a DateTextView holding an animated boolean
 * expression, a destination object and an id expression. parse reads the three fields; write
 * serializes them back and adds the type tag.
 */
package unnamed;

import org.json.JSONObject;

public final class ScrollToJsonConverter implements JsonTemplateWriter, JsonTemplateReader {
    public final ServiceRegistry registry;

    public ScrollToJsonConverter(ServiceRegistry serviceRegistry) {
        this.registry = serviceRegistry;
    }

    @Override
    public final JSONObject write(ParseContext parseContext, Object obj) {
        // The object must be a DateTextView, or the cast fails.
        return serialize(parseContext, (DateTextView) obj);
    }

    @Override
    public final DateTextView parse(ParseContext parseContext, JSONObject jSONObject) {
        Expression readExpression = JsonFieldUtil.readField(parseContext, jSONObject, "animated", ParserDefaults.DEFAULT_PARSER, ValueConverter.TO_BOOLEAN, Validators.ANY, DefaultBooleanValue.DEFAULT_VALUE);
        // animated falls back to the default expression both through readField's default argument
        // and when it returns null.
        if (readExpression == null) {
            readExpression = DefaultBooleanValue.DEFAULT_VALUE;
        }
        // Uses the registry's destination reader, the same one serialize uses for writing.
        ScrollDestination destination = (ScrollDestination) JsonObjectUtil.readObject(parseContext, jSONObject, "destination", this.registry.destinationUpdatePeerPermanentKeyFieldReader);
        Expression readField = JsonFieldUtil.readField(parseContext, jSONObject, "id", ParserDefaults.ID_PARSER, ComposeUiUtils.secondaryShapes, Validators.ANY);
        return new DateTextView(readExpression, destination, readField);
    }

    /**
     * primary, style and secondary hold animated, destination and id; type is always written as
     * scroll_to, though parse never reads it.
     */
    public final JSONObject serialize(ParseContext parseContext, DateTextView dateTextView) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(parseContext, jSONObject, "animated", dateTextView.primary);
        JsonObjectUtil.writeObject(parseContext, jSONObject, "destination", dateTextView.style, this.registry.destinationUpdatePeerPermanentKeyFieldReader);
        JsonFieldUtil.writeField(parseContext, jSONObject, "id", dateTextView.secondary);
        JsonObjectUtil.writeString(parseContext, jSONObject, "type", "scroll_to");
        return jSONObject;
    }
}
