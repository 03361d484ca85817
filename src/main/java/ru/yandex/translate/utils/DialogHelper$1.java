/*
 * Dialog handler that runs the command it was built with on a primary-button click; a secondary
 * click does nothing.
 */
package ru.yandex.translate.utils;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.ui.widgets.YaAlertDialog;

final class DialogHelper$1 implements YaAlertDialog.DialogYNHandler {
    final Command command;

    DialogHelper$1(Command command) {
        this.command = command;
    }

    @Override
    public void onPrimaryClick() {
        // A null command is allowed, and the primary click then does nothing.
        if (command != null) {
            command.execute();
        }
    }

    @Override
    public void onSecondaryClick(YaAlertDialog dialog) {
        // do nothing
    }
}
