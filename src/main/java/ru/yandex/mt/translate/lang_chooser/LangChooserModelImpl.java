/*
 * Supplies languages to the presenter. findLang asks the repository for a single code. reload
 * takes every language from the repository, keeps those the validator supports, and passes the
 * list to the presenter's onLangsLoaded within the same call.
 */
package ru.yandex.mt.translate.lang_chooser;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LangChooserModelImpl implements LangChooserModel {

    private final LangChooserPresenter presenter;

    private LangChooserValidator validator;
    private LangChooserRepository repository;

    public LangChooserModelImpl(LangChooserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRepository(@Nullable LangChooserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setValidator(@Nullable LangChooserValidator validator) {
        this.validator = validator;
    }

    @Override
    public LangChooserItem findLang(@Nullable String langCode) {
        // Returns null for a null code or when no repository is set, which includes after destroy.
        if (langCode != null && repository != null) {
            return repository.getLang(langCode);
        }

        return null;
    }

    @Override
    public void destroy() {
        setValidator(null);
        setRepository(null);
    }

    @Override
    public void reload() {
        // Without a repository the presenter is never called, so the view keeps its current list.
        if (repository == null) {
            return;
        }
        List<LangChooserItem> trItems = new ArrayList<>();
        List<LangChooserItem> langItems = repository.getAllLangs();
        for (LangChooserItem item : langItems) {
            // A null validator keeps every language.
            if (validator == null || validator.isSupported(item.getCode())) {
                trItems.add(item);
            }
        }

        presenter.onLangsLoaded(trItems);
    }
}
