/*
 * Accepts a code only if it is non-empty, the wrapped validator accepts it and the repository
 * lists it, checking in that order and stopping at the first failure. A null code throws
 * NullPointerException from isEmpty.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

public class DialogLangsValidator implements LangValidator
{
    private final LangValidator validator;
    private final LangsRepository repository;

    public DialogLangsValidator(LangValidator validator, LangsRepository repository)
    {
        this.validator = validator;
        this.repository = repository;
    }

    @Override
    public boolean isValid(String lang)
    {
        return !lang.isEmpty() && validator.isValid(lang) && repository.findLang(lang) != null;
    }

}
