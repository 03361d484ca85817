package ru.yandex.translate.ui.adapters.offline;

/**
 * Separator row, built by OfflineListViewModel.create for view type 1.
 */
class SeparatorViewModel extends OfflineListViewModel {
    @Override
    int getLayoutId() {
        // layout resource id of a separator row
        return 2130968759;
    }
}
