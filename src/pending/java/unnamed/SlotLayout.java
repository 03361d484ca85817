package unnamed;

public final class SlotLayout {

    public Provider2 bodyAltValue;

    public ComponentHolder bodyRef;

    public Provider2 bodyValue;

    public Provider2 extraAltValue;

    public Provider2 extraValue;

    public ComponentHolder headRef;

    public Provider2 headValue;

    public final byte kind;

    public ComponentHolder tailRef;

    public Provider2 tailValue;

    /**
     * kind is fixed at construction. Every other slot stays null until it is assigned.
     */
    public SlotLayout(byte b) {
        this.kind = b;
    }
}
