/*
 * Forwards every event given to handle straight to the listener, so a Listener6 can stand in
 * wherever an EventHandler is expected.
 */
package unnamed;

public final class EventHandlerAdapter extends EventHandler {
    public final Listener6 listener;

    public EventHandlerAdapter(Listener6 listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(Event event) {
        this.listener.invoke(event);
    }
}
