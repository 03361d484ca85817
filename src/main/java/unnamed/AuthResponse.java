/*
 * Wraps an authentication response JSON string and checks it when the object is built.
 */
package unnamed;

import org.json.JSONObject;

public final class AuthResponse extends Justifier {
    public final String authenticationResponseJson;

    public AuthResponse(String authenticationResponseJson) {
        this.authenticationResponseJson = authenticationResponseJson;
        // Construction completes only when the string is non-empty and parses as a JSON object. An
        // empty string or a parse failure reaches the precondition call, and the constructor then
        // ends by throwing. A null argument throws at length().
        if (authenticationResponseJson.length() != 0) {
            try {
                new JSONObject(authenticationResponseJson);
                return;
            } catch (Exception e) {
                // invalid JSON falls through to the error below
            }
        }
        PreconditionsKt.checkArgument("authenticationResponseJson must not be empty, and must be a valid JSON");
        throw null;
    }

    public final String getAuthenticationResponseJson() {
        return authenticationResponseJson;
    }
}
