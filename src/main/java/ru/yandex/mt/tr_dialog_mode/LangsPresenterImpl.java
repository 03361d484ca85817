/*
 * Links the view and model: it builds a validator from the host provider, asks the model to load,
 * then sorts the result by localized name and passes it to the view.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LangsPresenterImpl implements LangsPresenter {

    private final LangsView view;

    private final LangsModel model;

    public LangsPresenterImpl(LangsView view) {
        this.view = view;
        this.model = new LangsModelImpl(this);
    }

    @Override
    public void attachProvider(LangsProvider provider) {
        // Loading is synchronous, so onLangsLoaded and view.showLangs have both run by the time
        // this method returns.
        model.setValidator(LangValidatorFactory.create(provider));
        model.loadLangs();
    }

    @Override
    public void clearFilter() {
        model.clearValidator();
    }

    @Override
    public void onLangsLoaded(List<LangItem> items) {
        // Sorts the model's freshly built list in place, before the view copies it into the
        // adapter.
        sortLangs(items);
        view.showLangs(items);
    }

    private void sortLangs(List<LangItem> items) {
        Locale locale = view.getLocale();
        // With no locale, the list keeps the catalogue order.
        if (locale == null) {
            return;
        }
        // A Collator orders names by the rules of the view's locale rather than by raw char
        // values.
        final Collator collator = Collator.getInstance(locale);
        Collections.sort(items, (left, right) -> compareByName(collator, left, right));
    }

    private int compareByName(Collator collator, LangItem left, LangItem right) {
        String leftName = view.resolveString(left.getLangName());
        String rightName = view.resolveString(right.getLangName());
        // A name that cannot be resolved compares as equal to everything. Because the sort is
        // stable, such entries stay in their catalogue order relative to their neighbours.
        if (leftName == null || rightName == null) {
            return 0;
        }
        return collator.compare(leftName, rightName);
    }
}
