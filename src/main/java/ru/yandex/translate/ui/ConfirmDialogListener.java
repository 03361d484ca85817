package ru.yandex.translate.ui;

/**
 * Answers of a {@link ConfirmDialog}: onConfirm for the positive button, onCancel for the
 * negative button or when the dialog is cancelled.
 */
public interface ConfirmDialogListener {
    void onConfirm();

    void onCancel(ConfirmDialog dialog);
}
