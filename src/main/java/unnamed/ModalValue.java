package unnamed;

/**
 * The value of the "modal" type; it carries nothing besides its type.
 */
public final class ModalValue implements Labeled2 {
}
