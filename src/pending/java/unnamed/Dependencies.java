/*
 * Bundles a DivKitDesign, DivContext, Repository and PreloadCallback into one immutable holder.
 * Note that session holds the design and log holds the preload callback.
 */
package unnamed;

public final class Dependencies {
    public final DivContext config;
    public final PreloadCallback log;
    public final Repository repository;
    public final DivKitDesign session;

    public Dependencies(DivKitDesign design, DivContext divContext, Repository repository, PreloadCallback preloadCallback) {
        super();
        this.session = design;
        this.config = divContext;
        this.repository = repository;
        this.log = preloadCallback;
    }
}
