package unnamed;

/**
 * The usage example of one homonym: the sentence in the source language and its translation.
 */
public final class HomonymExample {
    public final String primary;
    public final String secondary;

    public HomonymExample(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getSecondary() {
        return this.secondary;
    }
}
