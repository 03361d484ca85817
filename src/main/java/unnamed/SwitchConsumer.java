package unnamed;

public final class SwitchConsumer implements ByteConsumer, Consumer2 {
    public final byte kind;
    public final boolean value;

    public SwitchConsumer(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Listener event 23: skipping silences was switched. Kind 0 tells a PlaybackListener, every other
     * kind a PlayerListener, and a mismatched target throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.value;
        switch (b) {
            case 0:
                ((PlaybackListener) obj).onSkipSilenceEnabledChanged(z);
                break;
            default:
                ((PlayerListener) obj).onToggled(z);
                break;
        }
    }
}
