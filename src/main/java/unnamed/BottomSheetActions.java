package unnamed;

/**
 * What a presenter drives on a bottom sheet with a positive and a negative button.
 */
public interface BottomSheetActions {
    void setPositiveEnabled(boolean enabled);

    void setNegativeEnabled(boolean enabled);
}
