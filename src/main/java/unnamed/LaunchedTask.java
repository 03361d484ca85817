/*
 * Packs two unrelated tasks into one bna subclass, selected by kind: the scope constructor sets
 * kind 1 and the connection constructor sets kind 0. The Object fields are cast according to kind,
 * so they must hold the types that kind's constructor takes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import unnamed.backtask.Connection2;
import unnamed.backtask.Request3;

public final class LaunchedTask extends bna {

    public final byte kind;
    public final Object owner;
    public final Object target;
    public final Object callback;


    public LaunchedTask(CoroutineScope scope, AnimationController controller, kd3 action) {
        super(true);
        this.kind = 1;
        this.owner = scope;
        this.target = controller;
        this.callback = action;
    }

    public LaunchedTask(Connection2 connection, Request3 request, String str) {
        super(true);
        this.kind = 0;
        this.owner = connection;
        this.target = request;
        this.callback = str;
    }

    @Override
    public void a() {
        // Only kind 1 starts work here, launching a coroutine in the stored scope; kind 0 does
        // nothing.
        switch (this.kind) {
            case 1:
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 6, null, this));
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        byte kind = this.kind;
        Object callback = this.callback;
        // Kind 0 dispatches the request's key with the stored string to the connection. Any other
        // kind invokes the kd3 callback directly, without launching a coroutine.
        switch (kind) {
            case 0:
                Connection2 connection = (Connection2) this.owner;
                connection.dispatch(((Request3) this.target).key, (String) callback);
                return;
            default:
                ((kd3) callback).invoke();
                return;
        }
    }

    @Override
    public void c(lq0 event) {
        switch (this.kind) {
            case 1:
                // c and d launch the same PayloadCollector with the event and differ only in its
                // last byte argument; kind 0 ignores both.
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayloadCollector(this, event, null, (byte) 0));
                return;
            default:
                return;
        }
    }

    @Override
    public void d(lq0 event) {
        switch (this.kind) {
            case 1:
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayloadCollector(this, event, null, (byte) 1));
                return;
            default:
                return;
        }
    }
}
