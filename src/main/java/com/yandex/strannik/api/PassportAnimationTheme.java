package com.yandex.strannik.api;

/**
 * The animations of the sign-in screens. Callers only use it as a type: the value a login property holds.
 */
public interface PassportAnimationTheme {
}
