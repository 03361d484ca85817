package unnamed;

/**
 * The fourth of SealedResult's four in-app message subtypes, built as WidgetResult.
 */
public abstract class RemoteResult extends SealedResult {
    public final ResultBody body;

    RemoteResult(ResultBody body) {
        this.body = body;
    }
}
