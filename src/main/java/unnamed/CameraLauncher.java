package unnamed;

/**
 * Opens the camera screen for the translation screen (TranslateInputPresenter.openCamera, once the
 * camera may be used); source tells where the request came from.
 */
public interface CameraLauncher {
    void launch(CameraOpenSource source);
}
