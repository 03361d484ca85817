// Stand-in for one mediation adapter of the ads SDK's integration report: its name and version.
package unnamed;

public final class AdapterEntry {
    public final String name;
    public final String version;

    public AdapterEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
