// Stand-in for the voice assistant (quark) SDK's error event (the SDK is not in the tree): the failed method and its message.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ErrorEvent extends ReportedEvent {
    /**
     * GUESS: the SDK's own event name, the flag and the parameter keys are not in the tree. The name
     * follows the "Core.<What>" names the assistant core's other events carry (Core.ModuleInitFailed,
     * Core.TtsPlaybackFailed); the keys name the two values the caller (QuarkNativeImpl.handleError)
     * passes.
     */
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
