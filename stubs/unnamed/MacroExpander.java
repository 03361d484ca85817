// Stand-in for the ads SDK's tracking-URL macro expander: each key of the map found in the URL (such as "{CLICK_DEST}") is replaced by its value.
package unnamed;

import java.util.Map;

public final class MacroExpander {
    public MacroExpander(byte kind) {
    }

    public String expand(String url, Map macros) {
        String result = url;
        for (Object entry : macros.entrySet()) {
            Map.Entry macro = (Map.Entry) entry;
            result = result.replace(String.valueOf(macro.getKey()), String.valueOf(macro.getValue()));
        }
        return result;
    }
}
