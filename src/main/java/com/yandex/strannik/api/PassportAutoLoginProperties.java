package com.yandex.strannik.api;

/**
 * The filter and mode of automatic sign-in, as its builder sets them. Callers only use it as a type.
 */
public interface PassportAutoLoginProperties {
}
