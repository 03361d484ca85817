// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/** The layout library parsing environment; the stand-in keeps templates and parses none. */
public final class DivParsingEnv {
    public final ParsingLoggers logger;
    public final Map<String, Object> templateStore = new HashMap<>();

    public DivParsingEnv(ParsingLoggers logger) {
        this.logger = logger;
    }

    public Templates parseTemplates(JSONObject json) {
        return new Templates();
    }

    public static final class Templates {
        public final Map<String, Object> templates = new HashMap<>();
    }
}
