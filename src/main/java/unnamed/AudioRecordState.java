package unnamed;

/**
 * State of BaseAudioSource's recording. BaseAudioSource.dispatchState reads the ordinal, so the
 * order is fixed: IDLE reports nothing, then STARTED, STOPPED and ERROR.
 */
public enum AudioRecordState {
    IDLE,
    STARTED,
    STOPPED,
    ERROR
}
