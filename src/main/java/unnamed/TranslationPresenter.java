package unnamed;

/**
 * Presents a translation on the translate screen and in the translation dialog. The dialog reads
 * the presenter's state (its mode, tracker and last result), registers itself as the presenter's
 * view, and forwards its requests and control clicks to it. The photo screen's dialog gets a
 * ChatSessionController; the dialog only talks to it through these members.
 */
public abstract class TranslationPresenter {
    /** What the presenter holds for its dialog (see PresenterState). */
    public PresenterState state;
    /** The view that shows this presenter's results; the dialog sets itself here. */
    public PlayerEventListener view;

    /** Translates text from sourceLang to targetLang with the request's params. */
    public abstract void translate(int sourceLang, int targetLang, String text, ActionParams params, boolean force);

    /** The dialog stopped: playback stops. */
    public abstract void stop();

    /** The dialog is destroyed: the presenter lets go of what it holds. */
    public abstract void release();

    /**
     * A speed (right control, autoScroll true) or volume (bottom control, autoScroll false) control
     * was clicked; force and enabled come from the control's state (2 = force, 3 = disabled).
     */
    public abstract void onControlClicked(int value, boolean force, boolean enabled, boolean autoScroll);

    public abstract void onShareButtonClicked();

    /** The left control was clicked (state 2 = force, 3 = disabled). */
    public abstract void onLeftControlClicked(boolean enabled, boolean force);
}
