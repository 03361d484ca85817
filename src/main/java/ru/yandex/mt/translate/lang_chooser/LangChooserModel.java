/*
 * Data side of the chooser. It holds a repository and a validator, finds a language by code, and
 * reload delivers the supported languages.
 */
package ru.yandex.mt.translate.lang_chooser;

import ru.yandex.mt.core.Destroyable;

public interface LangChooserModel extends Destroyable {
    void reload();
    LangChooserItem findLang(String langCode);
    void setRepository(LangChooserRepository repository);
    void setValidator(LangChooserValidator validator);
}
