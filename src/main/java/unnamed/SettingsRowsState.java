package unnamed;

/**
 * Named only by ContentLambda's settings-rows kind (the default branch), which nothing builds: which
 * of its five rows show, and whether the first two are active. The members it reads, no more.
 */
public final class SettingsRowsState {
    public final boolean firstRowVisible;
    public final boolean firstRowActive;
    public final boolean secondRowVisible;
    public final boolean secondRowActive;
    public final boolean thirdRowVisible;
    public final boolean fourthRowVisible;
    public final boolean fifthRowVisible;

    public SettingsRowsState(boolean firstRowVisible, boolean firstRowActive, boolean secondRowVisible, boolean secondRowActive,
            boolean thirdRowVisible, boolean fourthRowVisible, boolean fifthRowVisible) {
        this.firstRowVisible = firstRowVisible;
        this.firstRowActive = firstRowActive;
        this.secondRowVisible = secondRowVisible;
        this.secondRowActive = secondRowActive;
        this.thirdRowVisible = thirdRowVisible;
        this.fourthRowVisible = fourthRowVisible;
        this.fifthRowVisible = fifthRowVisible;
    }
}
