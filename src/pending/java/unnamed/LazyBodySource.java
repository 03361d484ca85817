/*
 * Body whose source is built lazily: when none was given, the first getSource call invokes
 * sourceFactory, wraps the result in nrb and caches it for later calls. close marks the body
 * closed and quietly closes any source held, after which getSource throws IllegalStateException.
 * Both methods lock the instance, so concurrent first calls build one source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyBodySource extends ContentBody {

    public final GravityUtils timeout;
    public w61 source;
    public boolean closed;
    public final Function0 sourceFactory;

    public LazyBodySource(w61 source, Function0 sourceFactory, GravityUtils timeout) {
        this.timeout = timeout;
        this.source = source;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final GravityUtils getTimeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        w61 source2 = this.source;
        if (source2 != null) {
            IoHelpers.closeQuietly(source2);
        }
    }

    @Override
    public final synchronized w61 getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        w61 source2 = this.source;
        if (source2 != null) {
            return source2;
        }
        g5d invoke = (g5d) this.sourceFactory.invoke();
        nrb realBufferedSource = new nrb(invoke);
        this.source = realBufferedSource;
        return realBufferedSource;
    }
}
