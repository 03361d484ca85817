/*
 * Presenter contract: attach a provider to start loading, clear the filter, and receive the loaded
 * languages.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.util.List;

public interface LangsPresenter {

    void attachProvider(LangsProvider provider);

    void clearFilter();

    void onLangsLoaded(List<LangItem> items);
}
