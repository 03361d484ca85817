/*
 * Base type for four result kinds that each carry a ResultBody. getBody and toJson test the
 * concrete subtype in a fixed order and go to its body, so a result's JSON is just its body's
 * JSON. A shared parser instance is kept as DEFAULT_FACTORY.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.iamp.UpdateResult;

public abstract class SealedResult implements JsonConvertible {
    public static final InAppMessageParser DEFAULT_FACTORY = new InAppMessageParser((byte) 7);

    public final ResultBody getBody() {
        // Subtypes are tried in a fixed order; a subclass other than these four falls through to
        // ErrorReporter.unreachable.
        if (this instanceof ContentResult) {
            return ((ContentResult) this).body;
        }
        if (this instanceof UpdateResult) {
            return ((UpdateResult) this).body;
        }
        if (this instanceof CachedResult) {
            return ((CachedResult) this).body;
        }
        if (this instanceof RemoteResult) {
            return ((RemoteResult) this).body;
        }
        ErrorReporter.unreachable();
        // The trailing null only meets the return type after the unreachable report.
        return null;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        if (this instanceof ContentResult) {
            // JSONException from a body's toJson propagates to the caller unchanged.
            return ((ContentResult) this).body.toJson();
        }
        if (this instanceof UpdateResult) {
            return ((UpdateResult) this).body.toJson();
        }
        if (this instanceof CachedResult) {
            return ((CachedResult) this).body.toJson();
        }
        if (this instanceof RemoteResult) {
            return ((RemoteResult) this).body.toJson();
        }
        ErrorReporter.unreachable();
        return null;
    }
}
