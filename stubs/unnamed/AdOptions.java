// Stand-in for the ads SDK's merged options/JSON helper class (its internals): only the required-string reader.
package unnamed;

import org.json.JSONObject;

public final class AdOptions {
    // Which of the merged option kinds this is, and its one flag; callers read nothing else yet.
    public final byte kind;
    public final boolean flag;

    public AdOptions(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public AdOptions(byte kind) {
        this(kind, false);
    }

    /** The device's performance level; the stand-in knows none and answers 0. */
    public int getLevel(android.content.Context context) {
        return 0;
    }

    /**
     * The attribute must be present, non-empty and not JSON null.
     */
    public static String requireString(String name, JSONObject json) throws AdParseException {
        String text = json.optString(name);
        if (!json.has(name) || text == null || text.length() == 0 || text.equals("null")) {
            throw new AdParseException("Native Ad json has not required attributes");
        }
        return text;
    }

    /** requireString under the name the ad image parser (NativeAdViewBinder2) calls. */
    public static String readString(String name, JSONObject json) throws AdParseException {
        return requireString(name, json);
    }
}
