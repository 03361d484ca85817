package unnamed;

/** Reads the app's id label (the Labeled binding) for the app-info provider. */
public final class LabeledAdapter {
    public final Labeled labeled;

    public LabeledAdapter(Labeled labeled) {
        this.labeled = labeled;
    }

    public final String getTitle() {
        return labeled.getTitle();
    }
}
