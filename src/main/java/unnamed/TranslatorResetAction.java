package unnamed;

/**
 * The translator's reset action: the translate screen hands it to its action handler when it resets
 * the translator. The translator view model clears everything on any action, but translates again
 * after this one only when its selection still matches the current state. It carries nothing, so one
 * instance serves every reset. It is an action event (the view model receives it as one).
 */
public class TranslatorResetAction {
    public static final TranslatorResetAction INSTANCE = new TranslatorResetAction();

    private TranslatorResetAction() {
    }
}
