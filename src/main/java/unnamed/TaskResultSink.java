package unnamed;

/**
 * Receives the outcome of an API call: the result or the exception that stands for the failed
 * status.
 */
public interface TaskResultSink {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
