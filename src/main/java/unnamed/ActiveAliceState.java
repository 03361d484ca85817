package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, while a conversation is active; entering it sets the capability up. */
public final class ActiveAliceState extends AliceState {
    public static final ActiveAliceState INSTANCE = new ActiveAliceState();

    private ActiveAliceState() {
    }
}
