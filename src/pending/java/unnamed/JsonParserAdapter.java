/*
 * ValueParser that reads an item's "id" and "position" from a JSONObject. It reads id as a string
 * through the definition's idReader, and position through positionReader together with the
 * validator and logger held in deps. The two results are combined into a ParsedItem.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonParserAdapter implements ValueParser {
    public final StyleHolder deps;

    public JsonParserAdapter(StyleHolder deps) {
        this.deps = deps;
    }

    @Override
    public final Object parse(ParseContext parseContext, Labeled2 labeled, JSONObject obj) {
        // The cast to ItemDefinition throws ClassCastException for any other Labeled2.
        return parseItem(parseContext, (ItemDefinition)labeled, obj);
    }

    public final ParsedItem parseItem(ParseContext parseContext, ItemDefinition itemDefinition, JSONObject obj) {
        // "id" is read as a string; position is read through the
        // validator and logger held in deps.
        String id = InsertionAdapter.readOptionalComponent(
                parseContext, itemDefinition.idReader, obj, "id", TypeHelpers.STRING
        );
        // The result is cast to PositionValue, so the reader must produce that type.
        final PositionValue position = (PositionValue) InsertionAdapter.readEvaluatedValue(
                parseContext,
                itemDefinition.positionReader,
                obj,
                "position",
                deps.positionValidator,
                deps.positionLogger
        );
        return new ParsedItem(id, position);
    }
}
