package unnamed;

/**
 * Whether a delimiter run can open emphasis and whether it can close it (see
 * InteropUtils.resolveDelimiterRun).
 */
public final class FlankingResult {
    public final Boolean canOpen;
    public final Boolean canClose;

    public FlankingResult(Boolean canOpen, Boolean canClose) {
        this.canOpen = canOpen;
        this.canClose = canClose;
    }
}
