/*
 * Contract for loading the language list, with an optional validator that filters it.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface LangsModel {

    void clearValidator();

    void setValidator(LangValidator validator);

    void loadLangs();

}
