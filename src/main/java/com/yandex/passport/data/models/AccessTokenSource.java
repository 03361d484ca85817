package com.yandex.passport.data.models;

/**
 * A decoded reply that carries an access token.
 */
public interface AccessTokenSource {
    String getAccessToken();
}
