package unnamed;

/**
 * Hears the two buttons of the dictionary item popup (OverflowPopupWindow): the action button is
 * the primary action, the control view the secondary one. The popup is dismissed before either.
 */
public interface DismissCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
