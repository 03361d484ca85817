/*
 * Wraps a Kotlin Function1 as a LiveData Observer and forwards each changed value to it. It also
 * implements FunctionAdapter, so two adapters around the same delegate compare equal and hash
 * alike. A non-zero kind casts the delegate to DomikResultHandler before calling it or returning
 * it; kind 0 uses it as a plain Function1.
 */
package com.yandex.passport.internal.ui.base;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.ui.domik.common.DomikResultHandler;

public final class FunctionConsumerAdapter implements Observer, FunctionAdapter {

    public final byte kind;
    public final Function1 delegate;

    public FunctionConsumerAdapter(Function1 delegate1, byte kind1) {
        kind = kind1;
        delegate = delegate1;
    }

    @Override
    public final void onChanged(final Object p0) {
        Function1 function1 = delegate;
        byte _byte = kind;
        switch (_byte) {
            case 0:
                // BaseViewModel passes kind 0, so its handlers are called through the Function1
                // interface.
                function1.invoke(p0);
                return;
            default:
                ((DomikResultHandler) function1).invoke(p0);
                return;
        }
    }

    @Override
    public final boolean equals(final Object p0) {
        boolean result = false;
        byte _byte = kind;
        switch (_byte) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter; then only the
                // delegates are compared, not the kind, so adapters of different kinds around one
                // delegate are equal.
                if (p0 instanceof Observer && p0 instanceof FunctionAdapter) {
                    FunctionAdapter consumer = (FunctionAdapter) p0;
                    return Intrinsics.areEqual(this.getFunctionDelegate(), consumer.getFunctionDelegate());
                }
                return result;
            default:
                if (p0 instanceof Observer && p0 instanceof FunctionAdapter) {
                    FunctionAdapter consumer = (FunctionAdapter) p0;
                    return Intrinsics.areEqual(this.getFunctionDelegate(), consumer.getFunctionDelegate());
                }
                return result;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        byte _byte = kind;
        switch (_byte) {
            case 0:
                return delegate;
            default:
                return (DomikResultHandler) delegate;
        }
    }

    @Override
    public final int hashCode() {
        byte _byte = kind;
        switch (_byte) {
            case 0:
                // Hashes the delegate, which keeps hashCode consistent with equals.
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
