/*
 * Orders versions by major, then minor, then patch, using Integer.compare for each part; equals
 * and hashCode agree with that order.
 */
package unnamed;

/**
 * A major.minor.patch version, ordered part by part: 7.14.0 sorts before 7.15.0 and 8.0.0.
 */
public final class SemanticVersion implements Comparable<SemanticVersion> {
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(SemanticVersion other) {
        // A later part is read only when every earlier part ties: 7.14.9 against 7.15.0 returns at
        // the minor check, giving a negative result.
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        return Integer.compare(patch, other.patch);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticVersion && compareTo((SemanticVersion) other) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the parts with multiplier 31: 1.2.3 gives (1 * 31 + 2) * 31 + 3 = 1026.
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
