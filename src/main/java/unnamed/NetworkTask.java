package unnamed;

import java.util.concurrent.Callable;

/**
 * A network call to one URL run as a task. buildRequest makes the call through the repository
 * holder with the task's timeout; execute runs it, fails on a non-2xx answer and hands the response
 * to download. Failures come out as ServerException, with the response once one was received.
 */
public abstract class NetworkTask<T> implements Callable<T> {
    public final String url;
    public final int timeout;
    public final RepositoryHolder repositoryHolder;

    public NetworkTask(String url, int timeout, RepositoryHolder repositoryHolder) {
        this.url = url;
        this.timeout = timeout;
        this.repositoryHolder = repositoryHolder;
    }

    public HttpCall buildRequest() {
        HttpCall call = this.repositoryHolder.createRequest(this.url);
        // HttpCall keeps the timeout in a short; a larger value is capped instead of wrapping.
        call.timeoutMs = (short) Math.min(this.timeout, Short.MAX_VALUE);
        return call;
    }

    public Object execute() throws Exception {
        HttpCall call = buildRequest();
        HttpResponse2 response;
        try {
            response = call.execute();
        } catch (Exception e) {
            throw new ServerException(e, null);
        }
        call.checkResponse(response);
        try {
            return download(response);
        } catch (Exception e) {
            throw new ServerException(e, response);
        }
    }

    /**
     * Reads the result out of a successful response.
     */
    public abstract Object download(HttpResponse2 response) throws Exception;

    @Override
    public T call() throws Exception {
        return (T) execute();
    }
}
