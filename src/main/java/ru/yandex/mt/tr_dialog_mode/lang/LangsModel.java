/*
 * Holds the optional validator and repository used to list languages and to look one up by code;
 * destroy releases both.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;

import ru.yandex.mt.core.Destroyable;

public interface LangsModel extends Destroyable {

    void setValidator(@Nullable LangValidator validator);

    void setRepository(@Nullable LangsRepository langsRepository);

    void loadLangs();

    @Nullable
    LangItem findLang(@Nullable String code);

}
