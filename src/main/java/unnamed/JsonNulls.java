package unnamed;

/**
 * TypeAdapterE's name for the scalar leaf node (WebViewAdapter calls it JsonNodes.PRIMITIVE).
 */
public final class JsonNulls {
    public static final JsonNode NULL_NODE = JsonNodes.PRIMITIVE;

    private JsonNulls() {
    }
}
