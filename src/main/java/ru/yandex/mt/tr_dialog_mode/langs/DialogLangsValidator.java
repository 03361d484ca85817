/*
 * Accepts a language only if it is non-empty, the wrapped validator supports it and the repository
 * knows its code. The checks run in that order and short-circuit, so later ones are skipped; a
 * null code throws NullPointerException.
 */
package ru.yandex.mt.tr_dialog_mode.langs;

import ru.yandex.mt.translate.lang_chooser.LangChooserRepository;
import ru.yandex.mt.translate.lang_chooser.LangChooserValidator;

public class DialogLangsValidator implements LangChooserValidator {

    private final LangChooserValidator validator;
    private final LangChooserRepository repository;


    public DialogLangsValidator(final LangChooserValidator validator, final LangChooserRepository repository) {
        this.validator = validator;
        this.repository = repository;
    }

    @Override
    public boolean isSupported(final String lang) {
        return lang.length() > 0
                && validator.isSupported(lang)
                && repository.getLang(lang) != null;
    }
}
