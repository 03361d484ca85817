/*
 * Subclass of SelectLangViewModel whose only override returns the offline_dm_lang_item row layout.
 */
package ru.yandex.translate.ui.adapters.selectlang;

import android.support.annotation.LayoutRes;

import ru.yandex.translate.R;

class LangItemViewModel extends SelectLangViewModel{

    @LayoutRes
    @Override
    int getLayoutId() {
        return R.layout.offline_dm_lang_item;
    }
}
