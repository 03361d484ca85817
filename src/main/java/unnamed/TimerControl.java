package unnamed;

/**
 * The photo OCR screen's switches as its presenters use them: whether offline recognition is
 * checked, the recognition options (auto-detect of the language, lenient recognition), and the
 * screen's loading and active states.
 */
public interface TimerControl {
    boolean isChecked();

    boolean isAutoDetect();

    boolean isLenient();

    void setLoading(boolean loading);

    void setActive(boolean active);
}
