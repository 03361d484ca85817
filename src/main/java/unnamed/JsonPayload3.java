package unnamed;

import org.json.JSONObject;

public final class JsonPayload3 implements JsonSerializable {
    public Integer cache;
    public final Expression primary;
    public final Expression secondary;

    public JsonPayload3(Expression primary, Expression secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the shared service builder, and the cast requires that
        // service to yield an ArrayRemoveValueCodec.
        ArrayRemoveValueCodec builder = (ArrayRemoveValueCodec) AppConfig.services.jsonBuilder.getValue();
        ParseContext assetCopier = AppConfig.assetCopier;
        return builder.toJson(assetCopier, this);
    }
}
