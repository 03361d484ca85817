/*
 * Callback that the host activity implements to receive the chosen left and right languages.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface LangsFragment$OnBackClickListener {

    void onLangsResult(LangItem left, LangItem right);

}
