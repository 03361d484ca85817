/*
 * Serializes a range and a selector expression into one JSONObject with keys "range" and
 * "selector", using the default parse context.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Lazy;

public final class RangeSelectorJson implements JsonConvertible {
    public Integer cachedValue;
    public final RangeValue range;
    public final SelectorExpression selector;

    public RangeSelectorJson(RangeValue range, SelectorExpression selector) {
        this.range = range;
        this.selector = selector;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up from AppConfig's lazy service on each call. Its registry's
        // lazy range serializer is handed over unresolved, so writeObject can resolve it when
        // needed.
        RangeSelectorSerializer serializer = (RangeSelectorSerializer) AppConfig.services.rangeSelectorSerializer.getValue();
        ParseContext context = DefaultParseContext.INSTANCE;
        JSONObject obj = new JSONObject();
        Lazy resolver = serializer.registry.rangeSerializer;
        Defaults6.writeObject(context, obj, "range", this.range, resolver);
        JsonFieldUtil.writeField(context, obj, "selector", selector);
        return obj;
    }
}
