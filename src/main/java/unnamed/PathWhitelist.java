/*
 * PathFilter value holding a list of allowed paths. Equality, hashing and toString all delegate to
 * the list, so two whitelists with the same paths in the same order are equal.
 */
package unnamed;

import java.util.List;

public final class PathWhitelist implements PathFilter {
    public final List allowedPaths;

    public PathWhitelist(List list) {
        this.allowedPaths = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PathWhitelist) && this.allowedPaths.equals(((PathWhitelist) obj).allowedPaths);
    }

    public final int hashCode() {
        return this.allowedPaths.hashCode();
    }

    public final String toString() {
        return "Whitelist(allowedPaths=" + this.allowedPaths + ")";
    }
}
