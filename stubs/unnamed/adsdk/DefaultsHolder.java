// Stands in for the ads SDK objects that RequestHelper (kind 12) and CreativeUtils (kind 0) build and drop; not unnamed.DefaultsHolder.
package unnamed.adsdk;

public final class DefaultsHolder {
    public final int kind;

    public DefaultsHolder(byte kind) {
        this.kind = kind;
    }

    public DefaultsHolder(char kind) {
        this.kind = kind;
    }
}
