package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the handle-directive event payload: gives its serializer.
 */
public final class PayloadCompanion {
    public final KSerializer serializer() {
        return HandleDirectivePayloadSerializer.INSTANCE;
    }
}
