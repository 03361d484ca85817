package unnamed;

import java.util.Map;

/**
 * The key of a cached bitmap: the request's key string and its extras. Two keys are equal when
 * both parts are equal, so a cache finds an entry again by an equal key.
 */
public final class BitmapKey {
    public final String key;
    public final Map extras;

    public BitmapKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapKey)) {
            return false;
        }
        BitmapKey other = (BitmapKey) obj;
        return key.equals(other.key) && extras.equals(other.extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "BitmapKey(key=" + key + ", extras=" + extras + ")";
    }
}
