package com.yandex.passport.internal.properties;

/**
 * The feature settings of a sign-in flow (the authorization URL method is built from them), as the diary records them.
 */
public final class FeatureSettings {
}
