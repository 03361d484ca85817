/*
 * Mutable holder of head, body, tail and extra slots, each with component references and value
 * providers, tagged by a fixed kind byte.
 */
package unnamed;

public final class SlotLayout {

    public ValueProvider4 bodyAltValue;

    public ComponentHolder bodyRef;

    public ValueProvider4 bodyValue;

    public ValueProvider4 extraAltValue;

    public ValueProvider4 extraValue;

    public ComponentHolder headRef;

    public ValueProvider4 headValue;

    public final byte kind;

    public ComponentHolder tailRef;

    public ValueProvider4 tailValue;

    public SlotLayout(byte b) {
        this.kind = b;
    }
}
