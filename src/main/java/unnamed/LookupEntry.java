package unnamed;

/**
 * An entry that SettingsDecoder finds under a key.
 */
public interface LookupEntry {
}
