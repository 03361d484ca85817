package unnamed;

/**
 * Parameters a screen is opened with, such as its translation mode.
 */
public interface ScreenParams {
}
