/*
 * Has no fields; kotlinx serialization of it is delegated to SerializedTypeSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = SerializedTypeSerializer.class)
public final class SerializedType {
    public static final SerializedTypeCompanion Companion = new SerializedTypeCompanion();
}
