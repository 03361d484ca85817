package ru.yandex.translate.ui.adapters.offline;

public abstract class OfflineListViewModel {
    /**
     * Layout resource inflated for this row kind.
     */
    abstract int getLayoutId();

    // view type 1 is the separator row, everything else is a package item
    public static OfflineListViewModel create(int viewType) {
        return viewType == 1
                ? new SeparatorViewModel()
                : new PkgItemViewModel();
    }
}
