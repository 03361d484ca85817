/*
 * Named argument whose value encode turns into a string through the given StringFormat, using the
 * serializer from ArgumentSerializer.Companion.
 */
package unnamed;

import kotlinx.serialization.StringFormat;

public abstract class SerializedArgument {

    public final String name;
    public final Object value;

    public SerializedArgument(Object value, String name) {
        this.name = name;
        this.value = value;
    }

    public String encode(StringFormat stringFormat) {
        return stringFormat.encodeToString((Serializer) ArgumentSerializer.Companion.serializer(), this.value);
    }
}
