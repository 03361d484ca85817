/*
 * Source of language items, either one by code or the complete list.
 */
package ru.yandex.mt.translate.lang_chooser;

import java.util.List;

public interface LangChooserRepository {
    LangChooserItem getLang(String langCode);

    List<LangChooserItem> getAllLangs();
}
