package unnamed;

/**
 * One two-argument callback serves four layouts. kind picks the target, and every case gets the
 * same first, second and content values.
 */
public final class OpSwitchInvoker implements iy6 {
    public final byte kind;
    public final int first;
    public final int second;
    public final sx6 content;
    public final int flags;

    /**
     * The two constructors differ only in parameter order and store identical fields.
     */
    public OpSwitchInvoker(sx6 content, int first, int second, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public OpSwitchInvoker(int first, int second, sx6 content, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        pjf unit = pjf.a;
        int changedFlags = this.flags;
        sx6 content = this.content;
        int second = this.second;
        int first = this.first;
        kz6 composerObj = (kz6) composer;
        ((Integer) changed).intValue();
        // Bit 0 is always set in the stored flags before tp8.u, whatever flags held. For example,
        // 4 becomes 5.
        int bits = tp8.u(changedFlags | 1);
        switch (kind) {
            case 0:
                ComposeUtils.intPairBlock(first, second, bits, content, composerObj);
                return unit;
            case 1:
                ComposeComponents.intPairCard(first, second, bits, content, composerObj);
                return unit;
            case 2:
                ComposeComponents.intPairItem(first, second, bits, content, composerObj);
                return unit;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                ComposeUtils.intPairRow(first, second, bits, content, composerObj);
                return unit;
        }
    }
}
