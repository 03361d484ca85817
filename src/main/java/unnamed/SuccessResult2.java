package unnamed;

import androidx.work.Data;

/**
 * Base of the results a background task finishes with (SuccessResult, RetryAction).
 */
public abstract class SuccessResult2 {
    /**
     * A success that carries empty output data.
     */
    public static SuccessResult create() {
        return new SuccessResult(Data.EMPTY);
    }
}
