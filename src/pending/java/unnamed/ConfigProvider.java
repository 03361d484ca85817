package unnamed;

/**
 * Supplies the AccountList configuration. Implementations decide where it comes from.
 */
public interface ConfigProvider {
    AccountList getConfig();
}
