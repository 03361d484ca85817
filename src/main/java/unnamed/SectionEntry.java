package unnamed;

/**
 * A section of the collection list: its key (CREATED, SUBSCRIPTIONS, POPULAR) and whether it can
 * be selected, which holds when the section has entries. Equal when key and flag are equal.
 */
public final class SectionEntry {
    public final String key;
    public final boolean isEnabled;

    public SectionEntry(String key, boolean isEnabled) {
        this.key = key;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionEntry)) {
            return false;
        }
        SectionEntry entry = (SectionEntry) other;
        return isEnabled == entry.isEnabled && (key == null ? entry.key == null : key.equals(entry.key));
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + (isEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SectionEntry(key=" + key + ", isEnabled=" + isEnabled + ")";
    }
}
