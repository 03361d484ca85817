package unnamed;

/**
 * Which confirmation the collection screen shows (UiHelpers.CollectionScreen hands it to
 * ConfirmDialogs.confirmDialog with one answer per kind): none, or the question before deleting,
 * unsubscribing, deleting the whole collection or deleting the selected items.
 */
public enum ConfirmDialogState {
    HIDDEN,
    DELETE,
    UNSUBSCRIBE,
    DELETE_ALL_COLLECTION,
    DELETE_SELECTED
}
