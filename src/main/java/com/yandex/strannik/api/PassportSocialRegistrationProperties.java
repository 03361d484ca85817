package com.yandex.strannik.api;

/**
 * The options of registration through a social network. Callers only use it as a type: the value a login property holds.
 */
public interface PassportSocialRegistrationProperties {
}
