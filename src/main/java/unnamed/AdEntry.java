package unnamed;

/**
 * One named asset of a native ad (title, image, media...) with its parsed value.
 */
public final class AdEntry {
    public final String name;
    public final Object value;

    public AdEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
