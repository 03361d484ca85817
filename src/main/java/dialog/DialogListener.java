package dialog;

/**
 * What the dialog-mode toolbar is given to report to.
 */
public interface DialogListener {
}
