/*
 * Callback that receives one selected LangItem.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

public interface LangsAdapterListener
{
    void onLangSelected(LangItem item);
}
