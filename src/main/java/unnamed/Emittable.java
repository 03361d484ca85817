package unnamed;

/**
 * A node of the widget tree being composed: it carries a modifier chain and can copy itself.
 */
public interface Emittable {
    ChainableStep getModifier();

    void setModifier(ChainableStep modifier);

    Emittable copy();
}
