/*
 * A handle that, when disposed, removes its key from the owning registry's listeners map, dropping
 * whatever was registered under that key.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

public final class DisposableHandle implements Disposable {
    public final Object key;
    public final HandleRegistry owner;

    public DisposableHandle(HandleRegistry owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override // com.yandex.quark.utils.Disposable
    public final void dispose() {
        this.owner.listeners.remove(this.key);
    }
}
