package unnamed;

/**
 * The third of SealedResult's four in-app message subtypes, built as StoryResult.
 */
public abstract class CachedResult extends SealedResult {
    public final ResultBody body;

    CachedResult(ResultBody body) {
        this.body = body;
    }
}
