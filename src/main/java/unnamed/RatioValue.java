package unnamed;

/**
 * Named only by StateActorLambda kind 10, which nothing builds: a ratio and whether its entry is
 * the selected one; no body known beyond that.
 */
public final class RatioValue {
    public final boolean selected;
    public final Ratio ratio;

    public RatioValue(boolean selected, Ratio ratio) {
        this.selected = selected;
        this.ratio = ratio;
    }
}
