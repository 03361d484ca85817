package unnamed;

/**
 * Told about the actions of the translation input bar: the camera button and the language swap.
 */
public interface InputActionListener {
    void onCameraClick();

    void onSwapLanguages();
}
