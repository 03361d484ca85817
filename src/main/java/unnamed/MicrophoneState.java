package unnamed;

/**
 * State shown by ColorResolver.MicrophoneButton: the button is drawn small and announced with the
 * start string only while the state is IdleMicrophoneState.
 */
public interface MicrophoneState {
}
