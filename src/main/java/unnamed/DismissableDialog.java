package unnamed;

/**
 * A dialog that can be closed from outside (its holder dismisses it before running any follow-up).
 */
public interface DismissableDialog {
    void dismiss();
}
