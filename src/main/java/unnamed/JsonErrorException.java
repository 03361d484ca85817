/*
 * Checked exception that carries an error code, a description and the JSON error object alongside
 * the usual message and cause, all fixed at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonErrorException
extends Exception {
    public final String errorCode;
    public final String description;
    public final JSONObject jsonError;

    public JsonErrorException(String errorCode, String message, Throwable cause, String description, JSONObject jsonError) {
        super(message, cause);
        this.errorCode = errorCode;
        this.description = description;
        this.jsonError = jsonError;
    }
}
