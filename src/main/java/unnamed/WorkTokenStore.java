package unnamed;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Keeps one StartStopToken per generation of a work item.
 */
public interface WorkTokenStore {

    /**
     * The token held for workId, or null when there is none.
     */
    StartStopToken getCached(WorkGenerationalId workId);

    /**
     * The token held for workId, made and stored first when there is none.
     */
    StartStopToken getOrCreate(WorkGenerationalId workId);

    boolean containsCached(WorkGenerationalId workId);

    /**
     * Drops and returns the tokens of every generation of the work spec.
     */
    java.util.List remove(String workSpecId);
}
