/*
 * Immutable triple of two filter values around an expression. It converts to JSON by handing
 * itself, with the default parse context, to the paramWriter component from AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class ParamPair implements JsonConvertible {
    public Integer cachedHash;
    public final FilterValue leftFilter;
    public final Expression valueProvider;
    public final FilterValue rightFilter;

    static {
        Object defaultLeft = FilterValue.DEFAULT;
        Object defaultRight = FilterValue.DEFAULT;
    }

    public ParamPair(FilterValue leftFilter, Expression valueProvider, FilterValue rightFilter) {
        this.leftFilter = leftFilter;
        this.valueProvider = valueProvider;
        this.rightFilter = rightFilter;
    }

    @Override
    public final JSONObject toJson() {
        return ((ParamJsonWriter)AppConfig.components.paramWriter.getValue()).write(DefaultParseContext.INSTANCE, this);
    }
}
