// Stands in for the ads SDK's cached app info (CreativeUtils.getSingleton reads its version); not unnamed.ConfigHolder.
package unnamed.adsdk;

public final class ConfigHolder {
    public final int version;

    public ConfigHolder(int version) {
        this.version = version;
    }
}
