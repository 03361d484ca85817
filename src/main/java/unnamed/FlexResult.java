package unnamed;

import unnamed.iamp.UpdateResult;

/**
 * An in-app message of type "flex".
 */
public final class FlexResult extends UpdateResult {
    public final Layer2 data;

    public FlexResult(Layer2 data) {
        super(data);
        this.data = data;
    }
}
