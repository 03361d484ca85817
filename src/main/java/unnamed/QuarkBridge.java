/*
 * Pairs a logger-typed config and a native handle fixed at construction with an audio config and a
 * format, which start null and can be reassigned.
 */
package unnamed;

import com.yandex.quark.jni.interfaces.QuarkNative;

public final class QuarkBridge {
    public final Logger3 config;
    public final QuarkNative nativeHandle;
    public com.yandex.quark.audio.AudioConfig source;
    public Object format;

    public QuarkBridge(Logger3 config, QuarkNative nativeHandle) {
        this.config = config;
        this.nativeHandle = nativeHandle;
    }
}
