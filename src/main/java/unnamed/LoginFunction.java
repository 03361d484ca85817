/*
 * Adapts a TranslatorManager's no-argument login method into a Kotlin function reference. Two
 * adapters are equal when their delegates are equal, and hashCode uses the same delegate, so equal
 * adapters hash alike.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginFunction implements FunctionAdapter {
    public final TranslatorManager owner;

    public LoginFunction(TranslatorManager translatorManager) {
        this.owner = translatorManager;
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, so equality depends on function references
        // comparing owner and signature, not identity.
        return new FunctionReferenceImpl(0, this.owner, TranslatorManager.class, "login", "login()V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LoginFunction) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
