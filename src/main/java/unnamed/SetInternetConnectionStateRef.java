/*
 * Wraps a native bridge as a function reference to its setInternetConnectionState method, so
 * equality and hashing of wrappers are decided entirely by that reference.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.yandex.quark.jni.interfaces.QuarkNative;

public final class SetInternetConnectionStateRef implements FunctionDelegateOwner {
    public final QuarkNative nativeBridge;

    public SetInternetConnectionStateRef(QuarkNative nativeBridge) {
        this.nativeBridge = nativeBridge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SetInternetConnectionStateRef) {
            // A fresh delegate is built on every call, so equality relies on how the
            // function-reference type compares itself, not on identity; the receiver is the bridge
            // each wrapper holds.
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateOwner) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Arity 1, bound to nativeBridge as receiver; the last string is the JVM signature, taking
        // an InternetConnectionState and returning a Result.
        return new FunctionReferenceImpl(1, this.nativeBridge, QuarkNative.class, "setInternetConnectionState", "setInternetConnectionState(Lcom/yandex/quark/network/InternetConnectionState;)Lcom/yandex/quark/utils/Result;", 0);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
