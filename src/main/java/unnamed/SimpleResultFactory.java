/*
 * JSON factory that returns a new SimpleResult on each call and reads nothing from the JSON or the
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class SimpleResultFactory implements JsonFactory {

    @Override  // unnamed.JsonFactory
    public final Object create(ParseContext context, Labeled2 parent, JSONObject json) {
        JobSource source = (JobSource) parent;
        return new SimpleResult();
    }
}
