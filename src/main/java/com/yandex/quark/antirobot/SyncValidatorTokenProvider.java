package com.yandex.quark.antirobot;

/**
 * Provides device validation tokens to native code, which asks for them synchronously; Java code
 * only registers it.
 */
public interface SyncValidatorTokenProvider {
}
