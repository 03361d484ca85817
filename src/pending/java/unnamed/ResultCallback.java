package unnamed;

/**
 * Callback that receives a single Equality result.
 */
public interface ResultCallback {
    void onResult(Equality result);
}
