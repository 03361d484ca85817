package unnamed;

/**
 * Variant 0 delegates to bindFirst and any other value to bindSecond, both with the same stored
 * arguments.
 */
public final class ComposeBlockAction implements iy6 {
    public final byte variant;
    public final TextSpec provider;
    public final SuspendFunction5 scope;
    public final PositionKey source;
    public final String text;

    public ComposeBlockAction(String text, TextSpec provider, PositionKey source, SuspendFunction5 scope, int i, byte b) {
        this.variant = b;
        this.text = text;
        this.provider = provider;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pjf unit = pjf.a;
        switch (this.variant) {
            case 0: {
                kz6 composer = (kz6) obj;
                ((Integer) obj2).getClass();
                int mixBits = AndroidUtils.mixBits(1);
                MediaMetadataUtils.bindFirst(this.text, this.provider, this.source, this.scope, composer, mixBits);
                return unit;
            }
            default: {
                kz6 composer = (kz6) obj;
                ((Integer) obj2).getClass();
                int mixBits = AndroidUtils.mixBits(1);
                MediaMetadataUtils.bindSecond(this.text, this.provider, this.source, this.scope, composer, mixBits);
                return unit;
            }
        }
    }
}
