/*
 * Wraps one of three QuarkNativeImpl listener calls as a no-argument Function0, so that a
 * register, update or unregister step for one listener can be handed off and run later through
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.yandex.quark.config.JniConfigListener;
import com.yandex.quark.jni.QuarkNativeImpl;

public final class ConfigInvoker implements Function0 {
    public final byte kind;
    public final QuarkNativeImpl impl;
    public final JniConfigListener listener;

    @Override
    public final Object invoke() {
        // Kind 0 registers and 1 updates. Every other value, including negative bytes,
        // unregisters. The native call's result is returned unchanged.
        switch (kind) {
            case 0: {
                return QuarkNativeImpl.registerConfigListener(impl, listener);
            }
            case 1: {
                return QuarkNativeImpl.updateConfigListener(impl, listener);
            }
            default: {
                return QuarkNativeImpl.unregisterConfigListener(impl, listener);
            }
        }
    }

    public ConfigInvoker(QuarkNativeImpl impl, JniConfigListener listener, byte kind) {
        super();
        this.kind = kind;
        this.impl = impl;
        this.listener = listener;
    }
}
