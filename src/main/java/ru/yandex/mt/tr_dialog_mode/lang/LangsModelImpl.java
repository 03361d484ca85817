/*
 * Keeps the validator and repository set by the presenter, filters the repository's languages
 * through the validator, and pushes the result back to the presenter instead of returning it.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LangsModelImpl implements LangsModel {

    private final LangsPresenter presenter;

    @Nullable
    private LangValidator validator;

    @Nullable
    private LangsRepository repository;

    public LangsModelImpl(LangsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void destroy() {
        setValidator(null);
        setRepository(null);
    }

    @Override
    public void setValidator(@Nullable LangValidator validator) {
        this.validator = validator;
    }

    @Override
    public void setRepository(@Nullable LangsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadLangs() {
        // Without a repository nothing is presented, so the list stays as it was.
        if (repository == null) {
            return;
        }

        List<LangItem> langs = new ArrayList<>();
        for (LangItem lang: repository.getLangs()) {
            // A null validator accepts every language.
            if (validator == null || validator.isValid(lang.getCode())) {
                langs.add(lang);
            }
        }
        presenter.presentLangs(langs);
    }

    @Override
    @Nullable
    public LangItem findLang(@Nullable String code) {
        // A null code or repository yields null, which the toolbar shows as empty text.
        if (code == null || repository == null) {
            return null;
        }
        return repository.findLang(code);
    }

}
