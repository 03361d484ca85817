package unnamed;

/**
 * A graph binding taken in a slot typed by its laziness: ComponentProvider5 takes ScreenComponent's
 * settings holder (a qw7) in one, OcrEngineProvider ComponentGraph's proxy bindings (ProxyProvider).
 * get() gives the value, as for any binding.
 */
public interface LazyProvider extends ValueProvider4 {
}
