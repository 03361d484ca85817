package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, after the conversation has closed; entering it releases the capability. */
public final class ClosedAliceState extends AliceState {
    public static final ClosedAliceState INSTANCE = new ClosedAliceState();

    private ClosedAliceState() {
    }
}
