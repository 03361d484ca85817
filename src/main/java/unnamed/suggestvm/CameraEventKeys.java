package unnamed.suggestvm;

/**
 * The query SuggestViewModel.start begins with when it has no text and its flag is on (a camera
 * query; with the flag off it is unnamed.CameraCommandEvents); it carries nothing. The name
 * CameraEventKeys means other things in package unnamed.
 */
public final class CameraEventKeys {
    public static final CameraEventKeys INSTANCE = new CameraEventKeys();

    private CameraEventKeys() {
    }
}
