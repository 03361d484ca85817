package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Named only by DispatchingFunction kind 15, which nothing builds: the serializer whose descriptor's
 * annotations it copies into a class descriptor builder; no other member known.
 */
public final class DescriptorHolder {
    public final KSerializer serializer;

    public DescriptorHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
