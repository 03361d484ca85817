package ru.yandex.common.handlers;

/**
 * Returning false lets the caller fall back to its own back handling.
 */
public interface OnBackPressedHandler {
    /**
     *
     * @return {@code true} if the back press was handled
     */
    boolean handleBackPressed();
}
