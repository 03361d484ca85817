// Stand-in for the voice assistant (quark) SDK's error event (the SDK is not in the tree): the failed method and its message.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ErrorEvent extends ReportedEvent {
    public ErrorEvent(String method, String message, int options) {
        super("Core.Error", params(method, message), true, options);
    }

    private static Map<String, String> params(String method, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("message", message);
        return params;
    }
}
