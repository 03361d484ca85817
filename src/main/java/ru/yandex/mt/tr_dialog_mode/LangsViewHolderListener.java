/*
 * Receives clicks on a language row as the row's adapter position, header included.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface LangsViewHolderListener {

    void onItemClick(int position);

}
