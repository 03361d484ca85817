/*
 * Four click callbacks, one per row button, each given the holder's adapter position.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface ViewHolderListener {
    void onPlayClick(int adapterPosition);

    void onEditClick(int adapterPosition);

    void onRetryClick(int adapterPosition);

    void onDeleteClick(int adapterPosition);
}
