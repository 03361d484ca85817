package unnamed;

/**
 * Identifies the download notification of one offline package by its language pair.
 */
public final class PackageKey {
    public final ActionParams params;

    public PackageKey(ActionParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackageKey && java.util.Objects.equals(this.params, ((PackageKey) obj).params);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.params);
    }
}
