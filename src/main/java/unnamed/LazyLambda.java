/*
 * Gives a view-model store owner for kind 8 by calling ownerProducer on each invoke, with no
 * caching; any other kind throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class LazyLambda implements Function0 {
    public final Function0 ownerProducer;
    public final byte kind;

    public LazyLambda(Function0 ownerProducer, byte kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 8) {
            throw new IllegalStateException("LazyLambda has no kind " + this.kind);
        }
        // The cast fails at once if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
