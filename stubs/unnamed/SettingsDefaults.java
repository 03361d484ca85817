// Stands in for the layout renderer library's defaults of its settings models, whose class the models load first: holds none (the renderer library copy is not rebuilt).
package unnamed;

/**
 * The defaults holder SettingsHolder2 touches so that it is loaded; the library's defaults are not here.
 */
public final class SettingsDefaults {
    public static final Object VALUE = new Object();

    private SettingsDefaults() {
    }
}
