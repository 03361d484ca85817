// Stand-in for the ads SDK's native-ad action parser interface: one action from its JSON object.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdActionParser {
    Object parse(JSONObject json) throws JSONException, AdParseException;
}
