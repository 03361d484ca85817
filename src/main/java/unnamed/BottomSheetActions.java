package unnamed;

/**
 * What a presenter drives on a bottom sheet with a positive and a negative button.
 */
public interface BottomSheetActions {
    void setPositiveEnabled(boolean enabled);

    void setNegativeEnabled(boolean enabled);

    /**
     * The list adapter's selection listener: any selection enables the positive button (new items
     * clear the selection and disable it until the user picks again).
     */
    default void onSelectionChanged(boolean hasSelection) {
        setPositiveEnabled(hasSelection);
    }
}
