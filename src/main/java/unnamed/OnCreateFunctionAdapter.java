/*
 * Exposes a one-argument Kotlin function reference to the owner's onCreate method, and bases
 * equality and hashing on that reference.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCreateFunctionAdapter implements FunctionDelegateHolder {

    public final CapabilityTypeRegistry owner;

    public OnCreateFunctionAdapter(CapabilityTypeRegistry owner) {
        this.owner = owner;
    }

    /**
     * Builds a new reference on each call, bound to owner, with arity 1 and onCreate's JVM
     * signature; Kotlin references compare by declaring class, name, signature and receiver, so
     * adapters over the same owner are equal.
     */
    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1,
                this.owner,
                CapabilityTypeRegistry.class,
                "onCreate",
                "onCreate(Lcom/yandex/div/storage/database/DatabaseOpenHelper$Database;)V", 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OnCreateFunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder) o).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
