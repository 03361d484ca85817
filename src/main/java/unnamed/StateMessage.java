package unnamed;

/** A new assistant state, queued by AliceController.onStateUpdate on its event queue. */
public final class StateMessage {
    public final Object state;

    public StateMessage(Object state) {
        this.state = state;
    }
}
