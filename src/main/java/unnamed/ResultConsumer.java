/*
 * Callback interface that receives a ResultData through onResult.
 */
package unnamed;

public interface ResultConsumer {
    void onResult(ResultData result);
}
