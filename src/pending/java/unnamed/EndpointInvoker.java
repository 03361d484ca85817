/*
 * Deferred call into JniEndpoint that creates a native capability for the stored name. Variant 0
 * takes the added path, and any other variant takes the load path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.yandex.quark.jni.endpoint.JniEndpoint;

public final class EndpointInvoker implements Function0 {
    public final byte variant;
    public final JniEndpoint endpoint;
    public final String name;

    public EndpointInvoker(JniEndpoint jniEndpoint, String str, byte b) {
        this.variant = b;
        this.endpoint = jniEndpoint;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is special; every other byte takes the load branch.
        switch (this.variant) {
            case 0:
                String str = this.name;
                JniEndpoint jniEndpoint = this.endpoint;
                String str2 = str;
                return JniEndpoint.createNativeCapabilityForAdded(jniEndpoint, str2);
            default:
                String str3 = this.name;
                JniEndpoint jniEndpoint2 = this.endpoint;
                String str4 = str3;
                return JniEndpoint.createNativeCapabilityForLoad(jniEndpoint2, str4);
        }
    }
}
