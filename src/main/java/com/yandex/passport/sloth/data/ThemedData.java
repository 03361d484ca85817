package com.yandex.passport.sloth.data;

/**
 * Sloth data that carries a theme.
 */
public interface ThemedData {
    Theme getTheme();
}
