package unnamed.ocrscreen;

/**
 * ScreenComponent's settings value (the screen's activity, which its factories read as AppConfig)
 * as ComponentProvider5 reads it. Readers only cast it and pass it on.
 */
public interface Presenter {
}
