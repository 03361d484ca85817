package unnamed;

/**
 * Looks up the entry stored under a key, or null when there is none.
 */
public interface SettingsDecoder {
    LookupEntry get(String key);
}
