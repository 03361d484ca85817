/*
 * Adapts a plain IdsProvider to IdsProviderWithUserInfo. The token, user id and uid getters check
 * which optional interfaces the wrapped provider also implements and return null when it lacks
 * them. The uuid and device id getters always delegate to it.
 */
package ru.yandex.searchlib.auth;

import ru.yandex.searchlib.IdsProvider;

public class IdsWithUserInfoWrapper implements IdsProviderWithUserInfo {
    public IdsProvider idsProvider;

    public IdsWithUserInfoWrapper(IdsProvider idsProvider) {
        this.idsProvider = idsProvider;
    }

    @Override
    public final String getUserToken() {
        String userToken = null;

        // A provider that does not implement UserTokenProvider yields null here, never an
        // exception.
        if (idsProvider instanceof UserTokenProvider) {
            userToken = ((UserTokenProvider) idsProvider).getUserToken();
        }

        return userToken;
    }

    @Override
    public final String getYandexUid() {
        String yandexUid = null;

        // The uid comes only from a YandexUidProvider, separately from the token and user id, so a
        // provider may supply either kind without the other.
        if (idsProvider instanceof YandexUidProvider) {
            yandexUid = ((YandexUidProvider) idsProvider).getYandexUid();
        }

        return yandexUid;
    }

    @Override
    public final String getUserId() {
        String userId = null;

        if (idsProvider instanceof UserTokenProvider) {
            userId = ((UserTokenProvider) idsProvider).getUserId();
        }

        return userId;
    }

    @Override
    public final String getUuid() {
        // Unlike the getters above, this one has no type check; it calls the wrapped provider
        // directly, so idsProvider must not be null.
        return idsProvider.getUuid();
    }

    /** The device id of the wrapped provider. */
    @Override
    public String getDeviceId() {
        return idsProvider.getDeviceId();
    }
}
