package com.yandex.strannik.api;

/**
 * The options of the phone binding screen. Callers only use it as a type: the value a login property holds.
 */
public interface PassportBindPhoneProperties {
}
