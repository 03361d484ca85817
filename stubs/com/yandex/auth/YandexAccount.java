// Stand-in for the account manager SDK's YandexAccount (com.yandex.auth): an account by its normalized name.
package com.yandex.auth;

public class YandexAccount {
    private String normalizedName;

    public String getNormalizedName() {
        return normalizedName;
    }
}
