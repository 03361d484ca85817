package unnamed;

/**
 * The JSON-writable model contract under the name some models implement it by; the same as
 * JsonConvertible.
 */
public interface a38 extends JsonConvertible {
}
