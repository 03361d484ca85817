package unnamed;

/**
 * The node a JSON tree gives for a scalar value (neither object, array nor null): a leaf, with no
 * children to get and no keys to set.
 */
public final class JsonNodes {
    public static final JsonNode PRIMITIVE = new JsonNode() {
        @Override
        public JsonNode get(String key) {
            return null;
        }

        @Override
        public void put(Object value, String key) {
        }
    };

    private JsonNodes() {
    }
}
