/*
 * Returns the shared KSerializer stored in eg2.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return eg2.a;
    }
}
