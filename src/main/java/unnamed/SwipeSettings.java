package unnamed;

/**
 * The swipe guide settings of the config: whether the guide is on, how many repetitions and of
 * what length it records, after how long it repeats and how many times it shows at most.
 */
public final class SwipeSettings {
    public final boolean enabled;
    public final int recReps;
    public final int recLength;
    public final int repeatAfter;
    public final int showMaxTimes;

    public SwipeSettings(boolean enabled, int recReps, int recLength, int repeatAfter, int showMaxTimes) {
        this.enabled = enabled;
        this.recReps = recReps;
        this.recLength = recLength;
        this.repeatAfter = repeatAfter;
        this.showMaxTimes = showMaxTimes;
    }
}
