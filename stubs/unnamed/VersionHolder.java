// Stand-in for the ads SDK's process-wide app version holder (instance, made once with the version).
package unnamed;

public final class VersionHolder {
    public static volatile VersionHolder instance;

    public final int version;

    public VersionHolder(int version) {
        this.version = version;
    }
}
