// Stand-in for the account manager SDK's YandexAccountManagerContract (com.yandex.auth).
package com.yandex.auth;

public interface YandexAccountManagerContract {

    YandexAccount getCurrentAccount();

    boolean setCurrentAccount(YandexAccount account);

    boolean hasAccount(String normalizedName);
}
