/*
 * Key and Long value pair with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreferenceEntry) {
                PreferenceEntry preference = (PreferenceEntry) obj;
                // Both parts are compared with equals, so a null key or value here throws
                // NullPointerException.
                if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int item = this.key.hashCode();
        // Usual 31-based combination: a key hash of 2 and a value hash of 5 give 2 × 31 + 5 = 67.
        return this.value.hashCode() + (item * 31);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
