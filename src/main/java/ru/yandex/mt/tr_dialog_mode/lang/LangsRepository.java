/*
 * Supplies the languages to list and finds one by its code, or null.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;

import java.util.List;

public interface LangsRepository {

    List<LangItem> getLangs();

    @Nullable
    LangItem findLang(String code);

}
