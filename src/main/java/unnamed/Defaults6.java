package unnamed;

public abstract class Defaults6 {
    /**
     * Shared constant wrapping Boolean.FALSE, used as one instance everywhere.
     */
    public static final JustValue FALSE_VALUE = new JustValue(Boolean.FALSE);

    /** Puts the value under the key as the JSON the serializer writes of it; null is skipped. */
    public static void writeObject(ParseContext context, org.json.JSONObject json, String key, Object value, kotlin.Lazy serializer) {
        EmptyProvider2.writeWithSerializer(context, json, key, value, serializer);
    }
}
