package unnamed;

/**
 * Holds the stub inflater of a view (binding 1 of the one-input switch).
 */
public final class ViewStubHolder implements ScreenPart {
    public final ViewStubInflater inflater;

    public ViewStubHolder(ViewStubInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * ScreenComponent2's scopeHolder: the translation fragment starts it as one of its screen parts
     * (ScreenPartsInitializer.b). GUESS: nothing in the tree says what starting it does, so it does
     * nothing; its stub views are inflated by their own holders when first asked.
     */
    @Override
    public void start() {
    }
}
