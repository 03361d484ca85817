package unnamed;

/**
 * Base of the lite protocol-buffer messages.
 */
public abstract class d3 {
}
