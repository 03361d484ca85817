package unnamed;

public final class TaggedQuaHolder extends Atom {
    public final CssStream stream;
    public TaggedQuaHolder(int i, CssStream cssStream) {
        super((byte) 0, i);
        this.stream = cssStream;
    }

    /**
     * Atom declares this measure, but this kind has no measure of its own: nothing calls it on
     * this kind, and a call fails as a missing implementation would.
     */
    @Override
    public int measureFirst(int i) {
        throw new AbstractMethodError("TaggedQuaHolder.measureFirst");
    }

    @Override
    public int measureSecond(int i) {
        throw new AbstractMethodError("TaggedQuaHolder.measureSecond");
    }
}
