package unnamed;

/**
 * The photo OCR view's switches (its TimerControl; PatchOwner's recognizer binding,
 * RecognizerFactory, builds one per view). GUESS: the photo screen offers no offline, language
 * auto-detection or lenient recognition switch in this version, so all three read off; the loading
 * and active states are shown nowhere.
 */
public final class PhotoOcrSwitches implements TimerControl {
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isAutoDetect() {
        return false;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setActive(boolean active) {
    }
}
