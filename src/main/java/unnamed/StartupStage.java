package unnamed;

/**
 * Points of the app start that are tracked against the process start time.
 */
public enum StartupStage {
    APPLICATION_CREATED
}
