// Stand-in for the ads SDK's request queue (an R8-merged name): built over an HTTP transport and its defaults, and the SDK's
// static background executor that sends ad events (RequestHelper.dispatchRequest). The stand-in queues no requests.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestDispatcher {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Object transport;
    public final Object defaults;

    public RequestDispatcher(Object transport, Object defaults) {
        this.transport = transport;
        this.defaults = defaults;
    }
}
