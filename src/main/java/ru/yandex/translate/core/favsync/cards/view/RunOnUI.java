package ru.yandex.translate.core.favsync.cards.view;

import ru.yandex.translate.core.Command;

/**
 * Runs a command on the UI thread. CardAdapter is the implementation; the card view holders post
 * their view changes through it.
 */
interface RunOnUI {

    void runOnUi(Command command);

    /** Another name for runOnUi. */
    default void run(Command command) {
        runOnUi(command);
    }
}
