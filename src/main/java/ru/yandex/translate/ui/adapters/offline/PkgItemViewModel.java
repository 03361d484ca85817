package ru.yandex.translate.ui.adapters.offline;

/**
 * Package row, the non-separator kind built by OfflineListViewModel.create.
 */
class PkgItemViewModel extends OfflineListViewModel {
    @Override
    int getLayoutId() {
        // layout resource id of a package row
        return 2130968758;
    }
}
