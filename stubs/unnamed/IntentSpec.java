// Stand-in for the ads SDK's description of an intent to open: url, target package and class, extras and flags.
package unnamed;

import java.util.Map;

public final class IntentSpec {
    public String url;
    public String packageName;
    public String className;
    public Map<String, Object> extras;
    public Integer flags;
}
