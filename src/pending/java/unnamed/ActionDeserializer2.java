/*
 * Turns an ActionStyle and its JSON object into an ActionResult, choosing the path by the style's
 * concrete type. The parsers come from the StyleHolder given at construction. deserialize is the
 * Deserializer entry point and forwards to parseAction.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionDeserializer2 implements Deserializer {
    public final StyleHolder owner;

    public ActionDeserializer2(final StyleHolder owner) {
        this.owner = owner;
    }

    public final ActionResult parseAction(final ParseContext context2, final ActionStyle actionStyle, final JSONObject jsonObject) {
        final StyleHolder owner = this.owner;
        if (actionStyle instanceof InlineAction) {
            final InlineActionParser parser = (InlineActionParser)owner.inlineParser.getValue();
            // fails on a missing parser before parsing
            parser.getClass();
            return new InlineActionResult(InlineActionParser.parseInline(context2, ((InlineAction)actionStyle).data, jsonObject));
        }
        // Reads the value field, passing the style's stored data value along with
        // Defaults10.defaultValue and FieldCheckers.valueChecker, and wraps the result.
        if (actionStyle instanceof ReferenceAction) {
            final ReferenceActionParser parser = (ReferenceActionParser)owner.referenceParser.getValue();
            parser.getClass();
            return new ReferenceActionResult(new ReferenceWrapper(JsonFieldUtil.readField(context2, ((ReferenceAction)actionStyle).data.value, jsonObject, "value", Defaults10.defaultValue, FieldCheckers.valueChecker)));
        }
        // Any other style reaches ErrorReporter.unreachable(); if that call returns, parseAction
        // returns null.
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public final Object deserialize(final ParseContext context2, final Labeled2 style, final JSONObject jsonObject) {
        return this.parseAction(context2, (ActionStyle)style, jsonObject);
    }
}
