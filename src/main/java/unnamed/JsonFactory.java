package unnamed;

import org.json.JSONObject;

/** Builds an entity from its JSON, given the parse context and the entity's template (parent). */
public interface JsonFactory {
    Object create(ParseContext context, Labeled2 parent, JSONObject json);
}
