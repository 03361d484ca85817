/*
 * Immutable record pairing a config key with its settings and authorizer, each stored exactly as
 * given.
 */
package unnamed;

public final class ConfigEntry2 {

    public final String key;
    public final EntrySettings settings;
    public final EntryAuthorizer authorizer;

    public ConfigEntry2(String key, EntrySettings settings, EntryAuthorizer authorizer) {
        this.key = key;
        this.settings = settings;
        this.authorizer = authorizer;
    }

}
