package com.yandex.strannik.api;

/**
 * The social network that sign-in starts with. Callers only use it as a type: the value a login property holds.
 */
public interface PassportSocialConfiguration {
}
