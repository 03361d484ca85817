package com.yandex.passport.internal.ui.sloth;

/**
 * Named only by UserMenuDependencies (the user menu, which the start does not reach), which holds
 * one; no members of it are called there.
 */
public interface SlothEvents {
}
