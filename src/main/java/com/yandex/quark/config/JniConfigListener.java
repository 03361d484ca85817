package com.yandex.quark.config;

/**
 * Receives configuration updates from native code. It is handed to native code, which calls it;
 * Java code only registers it.
 */
public interface JniConfigListener {
}
