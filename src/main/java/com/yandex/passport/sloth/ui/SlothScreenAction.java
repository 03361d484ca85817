package com.yandex.passport.sloth.ui;

/**
 * An action sent from the sloth screen, such as OnSlothEvent.
 */
public interface SlothScreenAction {
}
