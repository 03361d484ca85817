/*
 * Adapts a ConnectionTypeWatcher to a Kotlin function type by exposing its
 * onConnectionTypeChanged(int) method as a one-argument function reference. Hashing and equality
 * go through a freshly built reference each time, not through object identity.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectionTypeCallback implements FunctionAdapter {
    public final ConnectionTypeWatcher target;

    public ConnectionTypeCallback(ConnectionTypeWatcher target) {
        this.target = target;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.target, ConnectionTypeWatcher.class, "onConnectionTypeChanged", "onConnectionTypeChanged(I)V", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConnectionTypeCallback) {
            // Only another ConnectionTypeCallback can compare equal. Any other adapter returns
            // false, even if it wraps the same method.
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}
