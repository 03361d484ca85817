/*
 * Connects the view to a model it creates itself. init configures the model, pushes the starting
 * pair and selected side to the view, then loads the languages, which come back through
 * presentLangs. Sorting happens here, using the view for the locale and for turning name resources
 * into strings.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LangsPresenterImpl implements LangsPresenter {

    private final LangsView view;
    private final LangsModel model;

    public LangsPresenterImpl(LangsView view) {
        this.view = view;
        // Passing this lets the model call presentLangs when loading finishes.
        model = new LangsModelImpl(this);
    }

    @Override
    public void init(
            String fromLang,
            String toLang,
            boolean isAutoDetectEnabled,
            @Nullable LangValidator validator,
            @Nullable LangsRepository repository
    ) {
        // Validator and repository must be set before findLang and loadLangs, which return nothing
        // without a repository.
        model.setValidator(validator);
        model.setRepository(repository);
        LangItem leftLang = model.findLang(fromLang);
        view.setLeftLang(leftLang);
        LangItem rightLang = model.findLang(toLang);
        view.setRightLang(rightLang);
        view.setLeftSelected(isAutoDetectEnabled);
        model.loadLangs();
    }

    @Override
    public void destroy() {
        model.destroy();
    }

    @Override
    public void presentLangs(List<LangItem> langs) {
        sortLangs(langs);
        view.showLangs(langs);
    }

    // Sorts by the localized language name; left unsorted when no locale is available.
    private void sortLangs(List<LangItem> langs) {
        Locale locale = view.getLocale();
        if (locale == null) {
            return;
        }
        Collator collator = Collator.getInstance(locale);
        // Sorts in place, so the list handed to showLangs is this same, reordered object.
        Collections.sort(langs, (lang1, lang2) -> compareLangs(collator, lang1, lang2));
    }

    private int compareLangs(Collator collator, LangItem lang1, LangItem lang2) {
        String str1 = view.resolveString(lang1.getLangNameRes());
        String str2 = view.resolveString(lang2.getLangNameRes());
        if (str1 == null || str2 == null) {
            return 0;
        }
        return collator.compare(str1, str2);
    }

}
