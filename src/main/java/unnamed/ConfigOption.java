/*
 * A key that pairs a string id with the class of its value. Two keys are equal only when both
 * parts are equal, and the string form always shows a null token.
 */
package unnamed;

public final class ConfigOption {
    public final String id;
    public final Class valueClass;

    public ConfigOption(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigOption) {
            ConfigOption other = (ConfigOption) o;
            if (id.equals(other.id) && valueClass.equals(other.valueClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is XORed in and then multiplied by 1000003, so the id and the class affect the
        // hash at different stages. Int overflow simply wraps.
        int h = (id.hashCode() ^ 0xf4243) * 1000003;
        return (valueClass.hashCode() ^ h) * 1000003;
    }

    @Override
    public final String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=null}";
    }
}
