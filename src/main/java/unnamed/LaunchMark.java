package unnamed;

/**
 * A launch mark given to AbtLaunchTracker.track; kind tells which one (DispatchCollector mode 0
 * builds kind 0).
 */
public final class LaunchMark {
    public final int kind;

    public LaunchMark(int kind) {
        this.kind = kind;
    }
}
