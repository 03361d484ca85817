package ru.yandex.translate.utils;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.ui.widgets.YaAlertDialog$DialogYNHandler;

/**
 * Runs the clear command on "yes" if one was given. "No" only closes the dialog.
 */
final class DialogHelper$2 implements YaAlertDialog$DialogYNHandler {
    final Command command;

    DialogHelper$2(Command command) {
        this.command = command;
    }

    @Override
    public void onYes() {
        if (command != null) {
            command.execute();
        }
    }

    @Override
    public void onNo(YaAlertDialog dialog) {
        // do nothing
    }
}
