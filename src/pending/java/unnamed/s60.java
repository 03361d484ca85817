package unnamed;

/**
 * Callbacks for a support action mode starting and finishing.
 */
public interface s60 {

    void onSupportActionModeFinished(ia mode);

    void onSupportActionModeStarted(ia mode);

    ia onWindowStartingSupportActionMode(ha callback);
}
