/*
 * Immutable base for load requests. The constructor stores its inputs and wraps the data source in
 * a new DataSourceScope. It stamps each request with the next value from a shared counter, so ids
 * grow in creation order.
 */
package unnamed;

import unnamed.loadable.LoadTask;

public abstract class AbstractRequest implements LoadTask {

    public final Object payload;

    public final long startOffset;

    public final DataSourceScope scope;
    public final DataSpec source;

    public final byte priority;

    public final FormatInfo policy;

    public final int retryCount;

    public final long timeout;

    public final long id;

    public AbstractRequest(UriDataSource scope, DataSpec source, int priority, FormatInfo policy, int retryCount, Object payload, long startOffset, long timeout) {
        this.scope = new DataSourceScope(scope);
        this.source = source;
        // Narrowed to a byte, so only -128..127 survive unchanged; 200 would become -56.
        this.priority = (byte)priority;
        this.policy = policy;
        this.retryCount = retryCount;
        this.payload = payload;
        this.startOffset = startOffset;
        this.timeout = timeout;
        this.id = IdGenerator.counter.getAndIncrement();
    }
}
