/*
 * Holds one JsonPayload6 handler, fixed at construction, as an AbstractHandlerBase.
 */
package unnamed;

public final class HandlerHolder extends AbstractHandlerBase {
    public final JsonPayload6 handler;

    public HandlerHolder(JsonPayload6 handler) {
        this.handler = handler;
    }
}
