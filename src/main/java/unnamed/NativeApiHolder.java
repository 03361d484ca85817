/*
 * Supplies a QuarkNativeMethodsApi instance through the NativeApiProvider type by keeping it in a
 * final field.
 */
package unnamed;

import com.yandex.quark.jni.QuarkNativeMethodsApi;

public final class NativeApiHolder implements NativeApiProvider {

    public final QuarkNativeMethodsApi nativeApi;

    public NativeApiHolder(QuarkNativeMethodsApi quarkNativeMethodsApi) {
        this.nativeApi = quarkNativeMethodsApi;
    }
}
