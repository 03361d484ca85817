/*
 * Supplies the ViewModelStoreOwner for a lazily resolved view model lookup by calling the wrapped
 * producer on each invoke and casting what it returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/** fragment-ktx viewModels(): the body of lazy(NONE) { ownerProducer() }. */
public final class ParentOwnerProducer implements Function0<ViewModelStoreOwner> {
    private final Function0<?> ownerProducer;
    private final int kind;

    public ParentOwnerProducer(Function0<?> ownerProducer, byte kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // A producer returning another type fails here with ClassCastException.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
