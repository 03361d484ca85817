/*
 * Provider whose get returns the reporter held by Typography. Equality and hashing are based on
 * the function reference it exposes, so two such providers compare equal when they wrap the same
 * target method.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PerformanceReporterSupplier implements Provider, DelegateProvider {
    @Override
    public final boolean equals(Object obj) {
        // The other object must be both a Provider and a DelegateProvider, and anything else is
        // unequal.
        if ((obj instanceof Provider) && (obj instanceof DelegateProvider)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((DelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Object get() {
        return Typography.getReporter();
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, so equality relies on references being compared
        // by owner, name and signature rather than by identity.
        return new FunctionReferenceImpl(0, Typography.INSTANCE, Typography.class, "get", "get()Lru/yandex/mt/performance/PerformanceReporter;", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
