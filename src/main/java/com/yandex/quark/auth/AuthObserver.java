package com.yandex.quark.auth;

/**
 * Observer of authentication changes in the native engine. It is handed to native code, which
 * calls it; Java code only registers it.
 */
public interface AuthObserver {
}
