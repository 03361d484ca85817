package com.yandex.strannik.api;

/**
 * Gives the push token for the account's push subscriptions. Callers only use it as a type: the value the properties hold.
 */
public interface PassportPushTokenProvider {
}
