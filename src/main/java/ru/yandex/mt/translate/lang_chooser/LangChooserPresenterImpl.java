/*
 * Connects the chooser view to a model that the presenter creates itself. init passes the
 * validator and repository to the model, shows the two starting languages, sets the loading state
 * and requests a reload. The reload result comes back through onLangsLoaded, where it is sorted by
 * localized name and shown.
 */
package ru.yandex.mt.translate.lang_chooser;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LangChooserPresenterImpl implements LangChooserPresenter {
    private final LangChooserView view;

    private final LangChooserModel model;

    public LangChooserPresenterImpl(LangChooserView view) {
        this.view = view;
        model = new LangChooserModelImpl(this);
    }

    private void sortLangs(List<LangChooserItem> langs) {

        // Without a locale, for example when the fragment has no context, the list is shown
        // unsorted.
        Locale locale = view.getLocale();
        if (locale == null) {
            return;
        }
        final Collator collator = Collator.getInstance(locale);
        Collections.sort(langs, (lhs, rhs) -> {
            String nameLhs = view.getLangName(lhs.getNameRes());
            String nameRhs = view.getLangName(rhs.getNameRes());
            // A locale Collator orders the localized names. A pair with a missing name compares as
            // equal, and since Collections.sort is stable, such items keep their relative order.
            return nameLhs != null && nameRhs != null ? collator.compare(nameLhs, nameRhs) : 0;
        });
    }

    @Override
    public void destroy() {
        model.destroy();
    }

    @Override
    public void init(String leftLang, String rightLang, boolean offlineAllowed,
            LangChooserValidator validator, LangChooserRepository repository) {
        model.setValidator(validator);
        model.setRepository(repository);

        view.showItemDetails(model.findLang(leftLang));
        view.setSelectedItem(model.findLang(rightLang));
        view.setLoading(offlineAllowed);
        // reload calls back into onLangsLoaded before init returns, so the view must already be
        // able to show items.
        model.reload();
    }

    @Override
    public void onLangsLoaded(List<LangChooserItem> allItems) {
        sortLangs(allItems);
        view.showItems(allItems);
    }

}
