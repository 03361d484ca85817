package unnamed;

/**
 * Receives the clicks of a player-style error and progress panel. owner is the panel's controller,
 * set when the controller is built.
 */
public abstract class ErrorStateListener {
    public ErrorStateViewController owner;

    public abstract void dismiss();

    public abstract void release();

    public abstract void onTertiaryClick(boolean looping, boolean selected);

    public abstract void onActionClick();

    public abstract void onPrimaryClick(int volume, boolean looping, boolean playing, boolean fromUser);

    /**
     * Translates text from sourceLang to targetLang with the request's params (the realtime OCR
     * word view opens its dialog with it). The same shape as TranslationPresenter.translate, whose
     * other members match this class's too (stop/dismiss, release, the three control clicks).
     */
    public abstract void show(int sourceLang, int targetLang, String text, ActionParams params, boolean force);
}
