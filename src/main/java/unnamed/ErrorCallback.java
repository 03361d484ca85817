/*
 * Callback with one method that receives the Exception to report.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Exception exception);
}
