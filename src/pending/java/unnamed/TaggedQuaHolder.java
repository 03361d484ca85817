package unnamed;

public final class TaggedQuaHolder extends Atom {
    public final CssStream stream;
    public TaggedQuaHolder(int i, CssStream cssStream) {
        super((byte) 0, i);
        this.stream = cssStream;
    }
}
