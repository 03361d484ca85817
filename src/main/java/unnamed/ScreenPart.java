package unnamed;

/**
 * A part of the translation screen that its graph builds (ScreenPartsInitializer holds them): the
 * fragment starts each one once, after the screen's view exists and before it looks up its views.
 */
public interface ScreenPart {
    void start();
}
