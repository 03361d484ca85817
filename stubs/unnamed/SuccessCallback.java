// Stand-in for the ads SDK's success callback: receives the result of a finished task.
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
