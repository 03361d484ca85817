/*
 * Yes/no dialog handler: a primary click executes the command given at construction, and a
 * secondary click is ignored.
 */
package ru.yandex.translate.utils;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.ui.widgets.YaAlertDialog;

final class DialogHelper$2 implements YaAlertDialog.DialogYNHandler {
    final Command command;

    DialogHelper$2(Command command) {
        this.command = command;
    }

    @Override
    public void onPrimaryClick() {
        // Skips execution when the handler was built with a null command.
        if (command != null) {
            command.execute();
        }
    }

    @Override
    public void onSecondaryClick(YaAlertDialog dialog) {
        // do nothing
    }
}
