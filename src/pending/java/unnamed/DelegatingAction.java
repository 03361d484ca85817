package unnamed;

/**
 * Both kinds render the content into the slot the same way.
 */
public final class DelegatingAction implements iy6 {
    public final byte kind;
    public final ContentSlot slot;
    public final Supplier2 content;

    public DelegatingAction(ContentSlot contentSlot, Supplier2 supplier2, int flags, byte kind) {
        this.kind = kind;
        this.slot = contentSlot;
        this.content = supplier2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        var composer = (kz6) o;
        switch (this.kind) {
            case 0: {
                // Renders with the same changed flags as the default branch.
                this.slot.render(this.content, composer, ChangedFlags.update(7));
                return pjf.a;
            }
            default: {
                this.slot.render(this.content, composer, ChangedFlags.update(7));
                return pjf.a;
            }
        }
    }
}
