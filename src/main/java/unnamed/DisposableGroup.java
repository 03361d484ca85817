package unnamed;

import com.yandex.quark.utils.Disposable;

import kotlin.jvm.functions.Function0;

/**
 * Runs its action once, on the first dispose(); later calls do nothing. The check runs under the
 * given lock, so concurrent disposes run the action only once.
 */
public final class DisposableGroup implements Disposable {
    public final Object lock;
    public final Function0 action;
    public boolean disposed;

    public DisposableGroup(Object lock, Function0 action) {
        this.lock = lock;
        this.action = action;
    }

    public DisposableGroup(Function0 action) {
        this.lock = this;
        this.action = action;
    }

    @Override
    public final void dispose() {
        synchronized (this.lock) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
        }
        this.action.invoke();
    }
}
