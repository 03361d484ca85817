package unnamed;

/**
 * Takes the launch marks of AbtLaunchTask (DispatchCollector mode 0 tracks LaunchMark(0) on every
 * emitted value).
 */
public interface AbtLaunchTracker {
    void track(LaunchMark mark);
}
