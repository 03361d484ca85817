package unnamed;

/**
 * The view of the collection create and edit screen.
 */
public interface CollectionEditView {
    void showNameValidation(NameValidationResult result);
}
