// Stand-in for the ads SDK's shared view observer settings holder (its internals).
package unnamed;

public final class ViewObserverDefaults {
    /** The shared settings, loaded before a media view's pre-draw listener is added. */
    public static final ViewObserverConfig config = new ViewObserverConfig();

    private ViewObserverDefaults() {
    }
}
