package com.yandex.strannik.api;

/**
 * How automatic sign-in may proceed. Callers only use it as a type: the value the builder sets.
 */
public interface PassportAutoLoginMode {
}
