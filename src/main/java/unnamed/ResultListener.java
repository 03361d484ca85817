/*
 * Callback interface that receives a single ResultData through onResult and leaves its handling to
 * the implementation.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultData result);
}
