package dialogviews;

/**
 * What the dialog-mode permission error view is given to report to.
 */
public interface PermissionErrorListener {
}
