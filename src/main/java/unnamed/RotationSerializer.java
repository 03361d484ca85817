package unnamed;

/**
 * The serializer that writes a rotation template to JSON.
 */
public interface RotationSerializer extends JsonSerializer {
}
