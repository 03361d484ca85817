package unnamed;

/**
 * Where the collection selection flow of CollectionSelectionViewModel stands: idle, or choosing
 * the folder to add to.
 */
public enum SelectionStage {
    NONE,
    SELECT_COLLECTION_FOLDER
}
