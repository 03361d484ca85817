package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, while the assistant listens. */
public final class ListeningAliceState extends AliceState {
    public static final ListeningAliceState INSTANCE = new ListeningAliceState();

    private ListeningAliceState() {
    }
}
