package unnamed;

public final class SwitchConsumer implements ByteConsumer, Consumer2 {
    public final byte kind;
    public final boolean value;

    public SwitchConsumer(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 sets enabled on an OptionA. Every other kind treats the target as a PlayerListener
     * and reports a shuffle change, and a mismatched target throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.value;
        switch (b) {
            case 0:
                ((OptionA) obj).setEnabled(z);
                break;
            default:
                ((PlayerListener) obj).onShuffleChanged(z);
                break;
        }
    }
}
