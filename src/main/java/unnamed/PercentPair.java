package unnamed;

/**
 * The progress bar of a ConjugationProgressView: where it starts and how wide it is, both in
 * percent of the axis.
 */
public final class PercentPair {
    public final int startPercent;
    public final int widthPercent;

    public PercentPair(int startPercent, int widthPercent) {
        this.startPercent = startPercent;
        this.widthPercent = widthPercent;
    }
}
