package unnamed;

/**
 * Makes the language selection popups of the quick translate view (DropdownDialogFactory).
 */
public interface QuickTranslateSelectLanguagePopupFactory {
    /**
     * A popup of the adapter's languages under the anchor; a tap on an item calls onItemClick with
     * the item's view, its position and the anchor.
     */
    androidx.appcompat.widget.ListPopupWindow create(android.widget.ArrayAdapter adapter, android.widget.TextView anchor, kotlin.jvm.functions.Function3 onItemClick);
}
