package unnamed;

import org.json.JSONObject;

/**
 * The templates of a parse context, looked up by the name in a JSON object's "type" field. The
 * caller checks which kind of template it got.
 */
public interface TemplateProvider {

    /** The template named {@code type}, or null when there is none. */
    <T> T get(String type);

    /** As {@link #get}, for the JSON object that names {@code type}. */
    <T> T find(String type, JSONObject json);
}
