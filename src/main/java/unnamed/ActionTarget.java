package unnamed;

/**
 * Receives the answer to a confirmation: onConfirm when it is accepted, onCancel when it is not.
 */
public interface ActionTarget {
    void onConfirm();

    void onCancel();
}
