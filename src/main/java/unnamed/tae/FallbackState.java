package unnamed.tae;

/**
 * Named only by TypeAdapterE's default kind, which nothing builds: the constructor it uses, no
 * more. unnamed.FallbackState is another class (a nested-scroll dispatcher holder).
 */
public final class FallbackState {
    public final byte kind;

    public FallbackState(byte kind) {
        this.kind = kind;
    }
}
