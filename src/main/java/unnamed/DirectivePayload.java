package unnamed;

/**
 * The payload of a Directive: a BinaryPayload or a JsonPayload5.
 */
public interface DirectivePayload {
}
