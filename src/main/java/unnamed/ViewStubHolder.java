package unnamed;

/**
 * Holds the stub inflater of a view (binding 1 of the one-input switch).
 */
public final class ViewStubHolder {
    public final ViewStubInflater inflater;

    public ViewStubHolder(ViewStubInflater inflater) {
        this.inflater = inflater;
    }
}
