package unnamed;

/**
 * A graph binding built from several bindings: PatchOwner's layout (read back as its OcrFeedbackView), composite and history bindings, StoriesDetailsFragment3's second presenter chain, and by kind C3poHistoryFragment's interactor factory (kind 6).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class CompositeFactory extends KindedBinding {
    /**
     * The input bindings, in the callers' order.
     */
    public final Object[] sources;

    public CompositeFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    public CompositeFactory(Object first, Object second, Object third, byte kind) {
        super(null, kind);
        this.sources = new Object[] {first, second, third};
    }
}
