// Stands in for the ads SDK's parsed VAST Icon element (the SDK's internals are not rebuilt): only the program attribute is kept.
package unnamed;

public final class IconResource {
    public final String program;

    public IconResource(String program) {
        this.program = program;
    }
}
