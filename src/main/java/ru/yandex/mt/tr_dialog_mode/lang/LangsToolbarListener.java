/*
 * Callbacks from the toolbar: pair changes, changes to the selected side's language, and the back
 * button.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;

public interface LangsToolbarListener {

    void onLangPairChanged();

    void onSelectedLangChanged(@Nullable LangItem lang);

    void onBack();

}
