package unnamed;

import unnamed.alicectl.AliceState;

/** The assistant controller's state, while the assistant processes a request. */
public final class ProcessingAliceState extends AliceState {
    public static final ProcessingAliceState INSTANCE = new ProcessingAliceState();

    private ProcessingAliceState() {
    }
}
