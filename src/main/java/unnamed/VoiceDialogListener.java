package unnamed;

/**
 * The application's listener of a SpeechKit voice dialog, as handed to
 * VoiceDialogListenerAdapter; the adapter calls none of its methods.
 */
public interface VoiceDialogListener {
}
