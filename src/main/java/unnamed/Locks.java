package unnamed;

/** The locks around the offline translator's native engine (binding 8 of DerivedFactory). */
public final class Locks {

    /**
     * Fails when a native operation reports an error: the result is released (the caller never
     * gets it back) and an unchecked exception names it. On success the caller keeps the result
     * and must release it.
     */
    public static void checkResult(ru.yandex.dict.mt.libs.mobile.android.TOperationResult result) {
        if (result.isError()) {
            RuntimeException failure = new RuntimeException("Error in " + result + ": " + result.getResult());
            result.release();
            throw failure;
        }
    }
}
