/*
 * Wraps a JsonPayload as a WrappedResult, kept in source.
 */
package unnamed;

public final class DataHolder2 extends WrappedResult {
    public final JsonPayload source;

    public DataHolder2(JsonPayload jsonPayload) {
        this.source = jsonPayload;
    }
}
