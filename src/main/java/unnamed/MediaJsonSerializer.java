package unnamed;

/**
 * The serializer a media JSON entry looks up to write itself to JSON.
 */
public interface MediaJsonSerializer extends JsonSerializer {
}
