/*
 * Writes and reads one value and exposes the kotlinx.serialization descriptor of its shape.
 */
package unnamed;

public interface Serializer  {

	void serialize(ValueWriter writer, Object value);
	Object deserialize(PrimitiveReader reader);

	kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

}
