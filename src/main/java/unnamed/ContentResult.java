package unnamed;

/**
 * The first of SealedResult's four in-app message subtypes, built as FullscreenResult.
 */
public abstract class ContentResult extends SealedResult {
    public final ResultBody body;

    ContentResult(ResultBody body) {
        this.body = body;
    }
}
