/*
 * Turns a text expression and a value expression into a JSON object with "text" and "value"
 * fields, each written by JsonFieldUtil through the shared AppConfig asset copier.
 */
package unnamed;

import org.json.JSONObject;

public final class TextValuePayload implements JsonConvertible {
    public Integer cachedHash;
    public final Expression text;
    public final Expression value;

    public TextValuePayload(Expression text, Expression value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        TextValuePayloadSerializer serializer = (TextValuePayloadSerializer) AppConfig.components.textValuePayloadSerializer.getValue();
        ParseContext assetCopier = AppConfig.assetCopier;
        // getClass here only throws NullPointerException if the configured serializer is null.
        serializer.getClass();

        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(assetCopier, json, "text", text);
        JsonFieldUtil.writeField(assetCopier, json, "value", value);
        return json;
    }
}
