package unnamed.transformmarker;

/**
 * The type a shared do-nothing transformer is known by; it declares nothing.
 */
public interface Transformer {
}
