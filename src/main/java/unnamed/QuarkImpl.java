package unnamed;

import com.yandex.quark.jni.interfaces.QuarkNative;

/**
 * A Quark that runs on the native engine and exposes it; QuarkWebSocketApiImpl attaches the web
 * socket builder at the address of the engine's initialization context.
 */
public class QuarkImpl implements Quark {
    public final QuarkNative quarkNative;

    public QuarkImpl(QuarkNative quarkNative) {
        this.quarkNative = quarkNative;
    }
}
