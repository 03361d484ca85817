package unnamed;

/**
 * A feature the client tells the voice assistant it supports; only its name crosses into native
 * code. Two features with the same name are the same feature, so sets and counts key on the name.
 */
public final class SupportedFeature {
    public final String name;

    public SupportedFeature(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SupportedFeature && this.name.equals(((SupportedFeature) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "SupportedFeature(name=" + this.name + ")";
    }
}
