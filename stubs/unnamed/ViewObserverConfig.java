// Stand-in for the ads SDK's view observer settings (its internals); the stand-in keeps none.
package unnamed;

public final class ViewObserverConfig {
}
