package unnamed;

/**
 * The swipe guide settings of the config: whether the guide is on, how many repetitions and of
 * what length it records, after how long it repeats and how many times it shows at most. The
 * input text watcher reads it as SwipeTutorialConfig.
 */
public final class SwipeSettings extends SwipeTutorialConfig {
    public final int recReps;
    public final int recLength;
    public final int repeatAfter;
    public final int showMaxTimes;

    public SwipeSettings(boolean enabled, int recReps, int recLength, int repeatAfter, int showMaxTimes) {
        super(enabled, showMaxTimes, recLength, recReps, repeatAfter);
        this.recReps = recReps;
        this.recLength = recLength;
        this.repeatAfter = repeatAfter;
        this.showMaxTimes = showMaxTimes;
    }
}
