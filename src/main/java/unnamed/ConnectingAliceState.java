package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, while the controller connects to the assistant. */
public final class ConnectingAliceState extends AliceState {
    public static final ConnectingAliceState INSTANCE = new ConnectingAliceState();

    private ConnectingAliceState() {
    }
}
