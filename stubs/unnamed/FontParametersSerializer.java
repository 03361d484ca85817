// Stand-in for the ads SDK's generated serializer of FontParameters: only its descriptor (one
// required element, "urls"), used to report a missing field.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FontParametersSerializer {
    public static final FontParametersSerializer INSTANCE = new FontParametersSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("FontParameters", null, 1);
        generated.addElement("urls", false);
        descriptor = generated;
    }

    private FontParametersSerializer() {
    }
}
