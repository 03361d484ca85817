package unnamed;

/**
 * The serializer a payload snapshot looks up to write itself to JSON.
 */
public interface PayloadCodec extends JsonSerializer {
}
