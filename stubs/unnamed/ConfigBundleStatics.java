// Stands in for the layout renderer library's defaults of its config bundle models, whose class the models load first: holds none (the renderer library copy is not rebuilt).
package unnamed;

/**
 * The defaults holder ConfigBundle touches so that it is loaded; the library's defaults are not here.
 */
public final class ConfigBundleStatics {
    public static final Object value = new Object();

    private ConfigBundleStatics() {
    }
}
