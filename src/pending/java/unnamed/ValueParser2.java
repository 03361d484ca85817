/*
 * Parses a JSON object into a ValueWrapper for a ValueDefinition.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueParser2 implements ValueParserFactory {
   @Override
   public final Object parse(ParseContext context, Labeled2 entity, JSONObject json) {
      ValueDefinition definition = (ValueDefinition)entity;
      // Reads the "value" field as text, using the definition's key and the shared entry lookup.
      // An entity that is not a ValueDefinition throws ClassCastException.
      return new ValueWrapper(InsertionAdapter.readComponentWithType(context, definition.key, json, "value", EntryLookup.entries, ValueTypes.TEXT));
   }
}
