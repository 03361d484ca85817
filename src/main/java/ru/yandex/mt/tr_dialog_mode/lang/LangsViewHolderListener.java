/*
 * Receives a clicked row's adapter position, with the header counted in it.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

public interface LangsViewHolderListener {
    void onItemClick(int position);
}
