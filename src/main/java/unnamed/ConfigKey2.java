package unnamed;

import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Type of a stored quark config. Each type keeps its config file under "value@appVersion.json";
 * name is the type's readable name used in log messages. This build defines no config types, so
 * nothing is cached and no stored file is kept.
 */
public enum ConfigKey2 {
    ;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final List ALL = entries;

    public final String name;
    public final String value;

    ConfigKey2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
