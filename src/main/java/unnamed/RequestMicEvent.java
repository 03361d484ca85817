/*
 * An editor event that carries no data; callers share its one INSTANCE.
 */
package unnamed;

public final class RequestMicEvent implements EditorEvent {
    public static final RequestMicEvent INSTANCE = new RequestMicEvent();

    private RequestMicEvent() {
    }
}
