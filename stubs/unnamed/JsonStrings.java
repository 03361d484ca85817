// Stand-in for the ads SDK's JSON string reader (its internals): an optional string attribute.
package unnamed;

import org.json.JSONObject;

public final class JsonStrings {
    private JsonStrings() {
    }

    /**
     * An absent key gives null; a present key whose value is empty or JSON null is rejected.
     */
    public static String readNullableString(String name, JSONObject json) throws AdParseException {
        if (!json.has(name)) {
            return null;
        }
        String text = json.optString(name);
        if (text == null || text.length() == 0 || text.equals("null")) {
            throw new AdParseException("Native Ad json has not required attributes");
        }
        return text;
    }
}
