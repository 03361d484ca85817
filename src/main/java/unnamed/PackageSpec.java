/*
 * Plain holder for a package's checksum, version, name and language set, kept as given without
 * copies or checks.
 */
package unnamed;

import java.util.Set;

public final class PackageSpec {
    public final int version;
    public final String name;
    public final String checksum;
    public final Set languages;

    public PackageSpec(String checksum, int version, String name, Set languages) {
        this.checksum = checksum;
        this.version = version;
        this.name = name;
        this.languages = languages;
    }
}
