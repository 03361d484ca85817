/*
 * Builds a language-list row view model from an integer type; each subclass reports its own
 * layout.
 */
package ru.yandex.translate.ui.adapters.selectlang;

public abstract class SelectLangViewModel {
    abstract int getLayoutId();

    public static SelectLangViewModel create(int type) {
        switch (type) {
            case 1:
                return new SeparatorViewModel();
            case 2:
                return new OfflineViewModel();
            case 3:
                return new DetectLangViewModel();
            // Unmatched types, such as 0, give a language item.
            default:
                return new LangItemViewModel();
        }
    }
}
