package unnamed;

/**
 * Makes the language selection popups of the quick translate view (DropdownDialogFactory).
 */
public interface QuickTranslateSelectLanguagePopupFactory {
}
