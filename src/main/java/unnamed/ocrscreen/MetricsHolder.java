package unnamed.ocrscreen;

/**
 * ScreenComponent's pager model as ComponentProvider5 reads it: the ScreenModel (PagerModelFactory).
 */
public interface MetricsHolder {
}
