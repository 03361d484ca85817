package com.yandex.strannik.api;

/**
 * The outcome of automatic sign-in with a context. Callers only use it as a type: what tryAutoLogin returns.
 */
public interface PassportAutoLoginResult {
}
