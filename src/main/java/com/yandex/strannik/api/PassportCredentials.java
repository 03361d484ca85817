package com.yandex.strannik.api;

/**
 * The client id and secret that the host app registers for one environment. Callers only use it as a type: a value of the credentials map.
 */
public interface PassportCredentials {
}
