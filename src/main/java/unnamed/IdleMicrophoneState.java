package unnamed;

/**
 * The microphone is not recording: MicrophoneButton compares against this single instance.
 */
public final class IdleMicrophoneState implements MicrophoneState {
    public static final IdleMicrophoneState INSTANCE = new IdleMicrophoneState();

    private IdleMicrophoneState() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
