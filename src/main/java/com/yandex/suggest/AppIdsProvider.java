/*
 * Supplies the app id and suffix that warm-up copies into a UserIdentity. The nested constant
 * provider returns null for both.
 */
package com.yandex.suggest;

public interface AppIdsProvider {
    String getAppId();

    String getAppIdSuffix();

    class ConstAppIdsProvider implements AppIdsProvider {

        @Override
        public final String getAppId() {
            return null;
        }

        @Override
        public final String getAppIdSuffix() {
            return null;
        }
    }
}
