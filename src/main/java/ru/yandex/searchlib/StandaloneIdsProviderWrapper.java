package ru.yandex.searchlib;

import ru.yandex.searchlib.auth.IdsWithUserInfoWrapper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

/**
 * The ids the library sends: those of the application's provider, or, when the application gives
 * none, the ones the startup request stored in the local preferences.
 */
class StandaloneIdsProviderWrapper extends IdsWithUserInfoWrapper implements IdsProvider {

    public StandaloneIdsProviderWrapper(final IdsProvider idsProvider,
                                        final LocalPreferencesHelper localPreferencesHelper) {
        super(idsProvider != null ? idsProvider : new StoredIdsProvider(localPreferencesHelper));
    }

    @Override
    public String getDeviceId() {
        return idsProvider.getDeviceId();
    }

    /** Ids received by the startup request; null until they are known. */
    static class StoredIdsProvider implements IdsProvider {
        private final LocalPreferencesHelper localPreferencesHelper;

        StoredIdsProvider(final LocalPreferencesHelper localPreferencesHelper) {
            this.localPreferencesHelper = localPreferencesHelper;
        }

        @Override
        public String getUuid() {
            return localPreferencesHelper.getLocalPreferences().getUuid();
        }

        @Override
        public String getDeviceId() {
            return localPreferencesHelper.getLocalPreferences().getDeviceId();
        }
    }
}
