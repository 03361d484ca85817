/*
 * Passes a message and a map of parameters straight to the WebEvent constructor.
 */
package unnamed;

import java.util.Map;

public final class ParameterizedException extends WebEvent {

    public ParameterizedException(String message, Map parameters) {
        super(message, parameters);
    }
}
