package com.yandex.passport.internal.properties;

/**
 * The upload settings of a sign-in flow, as the diary records them.
 */
public final class UploadSettings {
}
