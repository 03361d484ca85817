/*
 * Holds the endpoint, token and locale expressions and an options sink, and becomes JSON by
 * passing itself to the serializer configured in AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class TranslateRequest2 implements JsonConvertible {
    public Integer cachedId;
    public final Expression endpoint;
    public final Expression locale;
    public final ValueSink options;
    public final Expression token;

    /**
     * Arguments come in the order endpoint, token, locale, options, not the fields' order.
     */
    public TranslateRequest2(Expression endpoint, Expression token, Expression locale, ValueSink options) {
        this.endpoint = endpoint;
        this.token = token;
        this.locale = locale;
        this.options = options;
    }

    @Override
    public final JSONObject toJson() {
        return ((SetStoredValueSerializer) AppConfig.components.setStoredValueSerializer.getValue()).serialize(AppConfig.assetCopier, this);
    }
}
