package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, before the controller has connected. */
public final class InitialAliceState extends AliceState {
    public static final InitialAliceState INSTANCE = new InitialAliceState();

    private InitialAliceState() {
    }
}
