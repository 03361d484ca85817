package unnamed;

import org.json.JSONObject;

/**
 * Builds the value of a div object from its template and its JSON.
 */
public interface TemplateResolver {
    Object resolve(ParseContext context, Labeled2 template, JSONObject json);
}
