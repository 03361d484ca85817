/*
 * Argument whose value is encoded to a string with the given StringFormat, always using
 * SerializableValue's companion serializer.
 */
package unnamed;

import kotlinx.serialization.StringFormat;

public final class SerializedStringValue extends SerializedArgument {

    @Override
    public final String encode(StringFormat format) {

        // The same serializer is used whatever the runtime type of the value.
        ValueSerializer serializer = (ValueSerializer) SerializableValue.Companion.serializer();

        Object obj = this.value;

        return format.encodeToString(serializer, obj);
    }

    public SerializedStringValue(Object obj, String str) {
        super(obj, str);
    }
}
