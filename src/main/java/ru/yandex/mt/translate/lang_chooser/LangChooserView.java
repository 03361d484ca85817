/*
 * Declares a language chooser's display side: loading state, item list, selection, item details,
 * plus name and locale lookups.
 */
package ru.yandex.mt.translate.lang_chooser;

import java.util.List;
import java.util.Locale;

public interface LangChooserView {

    void setLoading(boolean loading);

    void setSelectedItem(LangChooserItem lang);

    void showItems(List<LangChooserItem> languages);

    void showItemDetails(LangChooserItem lang);

    String getLangName(int nameRes);

    Locale getLocale();

}
