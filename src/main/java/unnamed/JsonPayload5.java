package unnamed;

/**
 * A directive payload given as JSON text.
 */
public final class JsonPayload5 implements DirectivePayload {
    public final String json;

    public JsonPayload5(String json) {
        this.json = json;
    }
}
