package unnamed.iamp;

import unnamed.ResultBody;
import unnamed.SealedResult;

/**
 * The second of SealedResult's four in-app message subtypes, built as FlexResult. (The name
 * UpdateResult means another class in package unnamed.)
 */
public abstract class UpdateResult extends SealedResult {
    public final ResultBody body;

    protected UpdateResult(ResultBody body) {
        this.body = body;
    }
}
