/*
 * Presenter contract. init prepares the model and view from two language codes, onLangsLoaded
 * receives the model's list, and destroy releases the model.
 */
package ru.yandex.mt.translate.lang_chooser;

import java.util.List;

public interface LangChooserPresenter {
    void init(String leftLang,
            String rightLang,
            boolean offlineAllowed,
            LangChooserValidator validator,
            LangChooserRepository repository);

    void onLangsLoaded(List<LangChooserItem> allItems);

    void destroy();
}
